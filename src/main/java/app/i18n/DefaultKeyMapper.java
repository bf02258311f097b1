package app.i18n;

/**
 * KeyMapper that maps every language to the "all" bundles.
 */
public class DefaultKeyMapper implements KeyMapper {

    @Override
    public String map(String language) {
        // The language is ignored, so every locale shares the same font prefix.
        return "all";
    }
}
