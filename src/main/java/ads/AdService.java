package ads;

/**
 * The ads a game screen may show.
 */
public interface AdService {
}
