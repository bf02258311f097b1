package mapping;

/**
 * What a move changed, per piece and cell.
 */
public interface CellMap<P, C> {
}
