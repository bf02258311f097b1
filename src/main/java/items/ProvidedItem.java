package items;

/**
 * An item a game module provides to the shared screens.
 */
public interface ProvidedItem {
}
