/*
 * Builds a fixed, ordered catalog of game product definitions when the class loads, and answers
 * lookups against it. The static initializer fills a 128-slot array with ProductDef builders, one
 * per listing. Each builder gets per-listing fields such as group, ad unit id, bundle suffix,
 * title, rules and extra ids. For gomoku, checkers and reversi listings, the apply helpers check
 * the builder's mode and then add a rule-set id. The array becomes productDefs, each builder is
 * turned into a ProductDef in the same order to form entries, and findEntry scans entries for the
 * first match on game, region and platform.
 */
package app.catalog;

import config.ConfigKeys;
import app.platform.Settings;
import app.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static and built once in the initializer below. An exception thrown there, for
 * example from a null array slot reaching List.of, leaves the class unusable for the rest of the
 * run.
 */
public final class GameCatalog {

    /**
     * Builders in catalog order, at indices 0 to 127. The list comes from List.of, so it cannot be
     * structurally modified, but it holds references to the same builder objects the initializer
     * configured.
     */
    public static final List<ProductDef.Builder> productDefs;

    /**
     * Built definitions, one per builder and at the same index as its builder in productDefs. It
     * is a plain ArrayList handed out directly, so any caller can change its contents, and
     * findEntry reads whatever it holds at call time.
     */
    public static final List<ProductDef> entries;

    static {
        // All catalog builders, in catalog order.
        Object[] all = new Object[128];
        // One variable is reused for every entry. Each block takes the factory's result, sets its
        // fields and stores it. A field assignment placed after the store line therefore still
        // changes the stored builder, until the variable is reassigned by the next factory call.
        ProductDef.Builder builder;

        // Chess listings take slots 0 to 8. Every factory result used here can be assigned to a
        // ProductDef.Builder, which the cast into productDefs depends on.
        all[0] = ProductDef.create(GameMode.CHESS);

        // Entries 1 and 3 carry the same group, ad unit id and bundle suffix, and differ only in
        // the factory used: createStd versus createAd.
        builder = ProductDef.createStd(GameMode.CHESS);
        builder.group = "gamechess";
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000001";
        builder.bundleSuffix = "chessru";
        all[1] = builder;

        // The id passed to createWithId and the id added through addIds are separate values. Entry
        // 6 repeats both with createWithIdAlt and a different ad unit id and bundle suffix.
        builder = ProductDef.createWithId(GameMode.CHESS, "easychess");
        builder.group = "gamechess";
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000002";
        builder.bundleSuffix = "chess.easy";
        builder.addIds("chessEasy");
        all[2] = builder;

        builder = ProductDef.createAd(GameMode.CHESS);
        builder.group = "gamechess";
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000001";
        builder.bundleSuffix = "chessru";
        all[3] = builder;

        // No group is set here, so this entry keeps whatever group the factory gives it.
        builder = ProductDef.createPaid(GameMode.CHESS);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000003";
        builder.bundleSuffix = "chessfreephone.ru";
        all[4] = builder;

        // createLocalized takes null as its third argument. This Chinese-region chess entry sets
        // only an ad unit id and no bundle suffix.
        builder = ProductDef.createLocalized(GameMode.CHESS, Region.CHINESE, null);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000004";
        all[5] = builder;

        builder = ProductDef.createWithIdAlt(GameMode.CHESS, "easychess");
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000005";
        builder.bundleSuffix = "chessfreephone";
        builder.addIds("chessEasy");
        all[6] = builder;

        all[7] = ProductDef.createPlain(GameMode.CHESS);
        all[8] = ProductDef.createTitled(GameMode.CHESS, "Chess\u2122");

        // Gomoku listings (slots 9 to 21) add one of two rule-set ids. applyCaro is used for the
        // caroviet group and the Vietnamese HTML listing, and applyOmok for the omok group and the
        // plain, titled and default entries. Each helper passes false to its mode check unless the
        // builder was created for GameMode.GOMOKU.
        builder = ProductDef.createWithId(GameMode.GOMOKU, "caro");
        builder.group = "caroviet";
        applyCaro(builder);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000006";
        builder.bundleSuffix = "gomokuvn";
        all[9] = builder;

        builder = ProductDef.createWithIdAlt(GameMode.GOMOKU, "caro");
        builder.group = "caroviet";
        applyCaro(builder);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000007";
        builder.bundleSuffix = "carofree.2";
        all[10] = builder;

        builder = ProductDef.createPaid(GameMode.GOMOKU);
        builder.group = "omok";
        applyOmok(builder);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000008";
        builder.bundleSuffix = "iosgomokufree.kr";
        all[11] = builder;

        builder = ProductDef.createLocalized(GameMode.GOMOKU, Region.CHINESE, null);
        builder.group = "omok";
        applyOmok(builder);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000009";
        // This Chinese-region entry adds a specific id on top of the omok rule-set id.
        builder.addIds("firebaseGomokuChineseIOS");
        builder.bundleSuffix = "iosgomokufree.cn";
        all[12] = builder;

        builder = ProductDef.createWithIdAlt(GameMode.GOMOKU, "easygomoku");
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000010";
        builder.bundleSuffix = "iosgomokufree.jp";
        // This entry adds a ConfigKeys id directly instead of through a helper, so it repeats the
        // same mode check the helpers make.
        ObjectUtils.check(builder.mode == GameMode.GOMOKU);
        builder.addIds(ConfigKeys.EASY_GOMOKU);
        all[13] = builder;

        builder = ProductDef.createWithIdAlt(GameMode.GOMOKU, "easycaro");
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000011";
        // regionTitles maps a region to a title. Here only the American region gets its own title.
        builder.regionTitles.put(Region.AMERICAN, "Caro");
        builder.bundleSuffix = "carofree";
        ObjectUtils.check(builder.mode == GameMode.GOMOKU);
        builder.addIds(ConfigKeys.EASY_CARO);
        all[14] = builder;

        // Entry 15 matches entry 9 in group, caro id, ad unit id and bundle suffix. It differs by
        // using the worldwide region with the GOOGLE_INSTANT setting, being marked featured
        // through the static markFeatured call, and having its own folder.
        builder = ProductDef.createPlatform(GameMode.GOMOKU, Region.WORLDWIDE, Settings.GOOGLE_INSTANT);
        ProductDef.markFeatured(builder);
        builder.folder = "caro";
        builder.group = "caroviet";
        applyCaro(builder);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000006";
        builder.bundleSuffix = "gomokuvn";
        all[15] = builder;

        builder = ProductDef.createStd(GameMode.GOMOKU);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000012";
        builder.bundleSuffix = "gomokukr";
        builder.group = "omok";
        applyOmok(builder);
        all[16] = builder;

        // Entries 16 and 17 share ad unit id, bundle suffix and group, and differ only in the
        // factory, as the chess pair in slots 1 and 3 does.
        builder = ProductDef.createAd(GameMode.GOMOKU);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000012";
        builder.bundleSuffix = "gomokukr";
        builder.group = "omok";
        applyOmok(builder);
        all[17] = builder;

        // Only the caro id is added. No ad unit id or bundle suffix is set for this Vietnamese
        // HTML listing.
        builder = ProductDef.createPlatform(GameMode.GOMOKU, Region.VIETNAMESE, Settings.HTML);
        applyCaro(builder);
        all[18] = builder;

        builder = ProductDef.createPlain(GameMode.GOMOKU);
        applyOmok(builder);
        all[19] = builder;

        builder = ProductDef.createTitled(GameMode.GOMOKU, "Gomoku\u2122");
        applyOmok(builder);
        all[20] = builder;

        builder = ProductDef.create(GameMode.GOMOKU);
        applyOmok(builder);
        all[21] = builder;

        // Tic-tac-toe listings take slots 22 to 26. Only the paid and standard ones get ad unit
        // ids, and none sets a bundle suffix.
        all[22] = ProductDef.createPlain(GameMode.TIC_TAC_TOE);
        all[23] = ProductDef.createTitled(GameMode.TIC_TAC_TOE, "Tic-Tac-Toe\u2122");

        builder = ProductDef.createPaid(GameMode.TIC_TAC_TOE);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000013";
        all[24] = builder;

        builder = ProductDef.createStd(GameMode.TIC_TAC_TOE);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000014";
        all[25] = builder;

        all[26] = ProductDef.create(GameMode.TIC_TAC_TOE);

        // UXO listings take slots 27 to 31. Most set the bundle suffix uxo.
        all[27] = ProductDef.createPlain(GameMode.UXO);

        builder = ProductDef.createTitled(GameMode.UXO, "UXO");
        builder.bundleSuffix = "uxo";
        all[28] = builder;

        builder = ProductDef.createPaid(GameMode.UXO);
        builder.bundleSuffix = "uxo";
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000015";
        all[29] = builder;

        // Unlike the other UXO entries, this one uses the bundle suffix tictactoe4.
        builder = ProductDef.createStd(GameMode.UXO);
        builder.bundleSuffix = "tictactoe4";
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000016";
        all[30] = builder;

        builder = ProductDef.create(GameMode.UXO);
        builder.bundleSuffix = "uxo";
        all[31] = builder;

        // Fruit has three listings, and only the paid one sets an ad unit id and bundle suffix.
        all[32] = ProductDef.createStd(GameMode.FRUIT);
        all[33] = ProductDef.createTitled(GameMode.FRUIT, "Fruit");

        builder = ProductDef.createPaid(GameMode.FRUIT);
        builder.bundleSuffix = "fruit";
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000017";
        all[34] = builder;

        all[35] = ProductDef.createPlain(GameMode.FOUR);

        builder = ProductDef.createTitled(GameMode.FOUR, "Four");
        builder.bundleSuffix = "four";
        all[36] = builder;

        builder = ProductDef.createPaid(GameMode.FOUR);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000018";
        builder.bundleSuffix = "four";
        all[37] = builder;

        // This four-game entry sets a bundle suffix but no ad unit id.
        builder = ProductDef.createStd(GameMode.FOUR);
        builder.bundleSuffix = "four";
        all[38] = builder;

        all[39] = ProductDef.create(GameMode.FOUR);

        // Chinese chess listings take slots 40 to 44. Only the standard one sets a group.
        builder = ProductDef.createPaid(GameMode.CHINESE_CHESS);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000019";
        builder.bundleSuffix = "chinesechessfree";
        all[40] = builder;

        builder = ProductDef.createStd(GameMode.CHINESE_CHESS);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000020";
        builder.group = "xiangqi";
        builder.bundleSuffix = "xiangqivn";
        all[41] = builder;

        all[42] = ProductDef.createPlain(GameMode.CHINESE_CHESS);
        all[43] = ProductDef.createTitled(GameMode.CHINESE_CHESS, "ChineseChess\u2122");
        all[44] = ProductDef.create(GameMode.CHINESE_CHESS);

        // Janggi, go and shogi have short runs. Shogi has only a single titled entry.
        all[45] = ProductDef.createTitled(GameMode.JANGGI, "Janggi\u2122");

        builder = ProductDef.createStd(GameMode.JANGGI);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000021";
        all[46] = builder;

        builder = ProductDef.createPaid(GameMode.JANGGI);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000022";
        all[47] = builder;

        all[48] = ProductDef.createTitled(GameMode.GO, "Go\u2122");

        builder = ProductDef.createPaid(GameMode.GO);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000023";
        all[49] = builder;

        builder = ProductDef.createStd(GameMode.GO);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000024";
        all[50] = builder;

        all[51] = ProductDef.createTitled(GameMode.SHOGI, "Shogi\u2122");

        builder = ProductDef.createPaid(GameMode.LINES);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000025";
        builder.bundleSuffix = "colorlinesnewfree.ww";
        all[52] = builder;

        builder = ProductDef.createStd(GameMode.LINES);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000026";
        builder.group = "lines";
        builder.bundleSuffix = "linesru";
        all[53] = builder;

        // Entries 53 and 54 share ad unit id, group and bundle suffix, and differ only in the
        // factory.
        builder = ProductDef.createAd(GameMode.LINES);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000026";
        builder.group = "lines";
        builder.bundleSuffix = "linesru";
        all[54] = builder;

        all[55] = ProductDef.createTitled(GameMode.LINES, "Line98\u2122");
        all[56] = ProductDef.createPlain(GameMode.LINES);
        all[57] = ProductDef.create(GameMode.LINES);

        // Every reversi entry, slots 58 to 63, passes through applyReversi. That helper checks
        // that the mode is REVERSI before adding ConfigKeys.REVERSI.
        builder = ProductDef.createPlain(GameMode.REVERSI);
        applyReversi(builder);
        all[58] = builder;

        builder = ProductDef.createTitled(GameMode.REVERSI, "Reversi\u2122");
        applyReversi(builder);
        all[59] = builder;

        builder = ProductDef.create(GameMode.REVERSI);
        applyReversi(builder);
        all[60] = builder;

        builder = ProductDef.createPaid(GameMode.REVERSI);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000027";
        builder.bundleSuffix = "iosreversifree.jp";
        applyReversi(builder);
        all[61] = builder;

        // The easy reversi entry carries both the reversi rule-set id and reversiEasy.
        builder = ProductDef.createWithIdAlt(GameMode.REVERSI, "easyreversi");
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000028";
        builder.bundleSuffix = "iosreversiefree.jp";
        applyReversi(builder);
        builder.addIds("reversiEasy");
        all[62] = builder;

        builder = ProductDef.createStd(GameMode.REVERSI);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000029";
        builder.bundleSuffix = "reversijp";
        applyReversi(builder);
        all[63] = builder;

        // Checkers listings take slots 64 to 92. Each sets rules to a CheckersVariant and adds one
        // rule-set id through applyCheckersStandard, applyCheckersLatin or
        // applyCheckersInternational. The helpers read only mode, so assigning rules before or
        // after the call does not change which id they add.
        builder = ProductDef.createRegional(GameMode.CHECKERS, Region.AMERICAN);
        applyCheckersStandard(builder);
        builder.rules = CheckersVariant.CHECKERS_AMERICAN;
        // title is assigned after the helper call and replaces whatever title the builder held.
        builder.title = "Checkers\u2122";
        all[64] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.GERMAN, Settings.OSX);
        applyCheckersStandard(builder);
        builder.rules = CheckersVariant.CHECKERS_GERMAN;
        builder.title = "Dame\u2122";
        all[65] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.RUSSIAN, Settings.OSX);
        applyCheckersStandard(builder);
        builder.rules = CheckersVariant.CHECKERS_RUSSIAN;
        builder.title = "\u0428\u0430\u0448\u043a\u0438\u2122";
        all[66] = builder;

        // addRegion receives the builder's own region, the one passed to createPlatform. Only some
        // GOOGLE checkers entries make this call.
        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.RUSSIAN, Settings.GOOGLE);
        builder.addRegion(builder.region);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000030";
        builder.rules = CheckersVariant.CHECKERS_RUSSIAN;
        applyCheckersStandard(builder);
        all[67] = builder;

        builder = ProductDef.createLocalized(GameMode.CHECKERS, Region.RUSSIAN, null);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000031";
        builder.rules = CheckersVariant.CHECKERS_RUSSIAN;
        applyCheckersStandard(builder);
        // addIds accepts several ids in one call. Each localized checkers entry adds a
        // per-language pair this way.
        builder.addIds("firebaseCheckersRussianIOS", "checkersRussian");
        builder.bundleSuffix = "ioscheckersfree.ru";
        all[68] = builder;

        builder = ProductDef.createLocalized(GameMode.CHECKERS, Region.FRENCH, null);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000032";
        builder.rules = CheckersVariant.CHECKERS_INTL;
        applyCheckersInternational(builder);
        builder.addIds("firebaseCheckersFrenchIOS", "checkersFrench");
        builder.bundleSuffix = "ioscheckersfree.fr";
        all[69] = builder;

        builder = ProductDef.createLocalized(GameMode.CHECKERS, Region.THAI, null);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000033";
        builder.rules = CheckersVariant.CHECKERS_THAI;
        applyCheckersStandard(builder);
        builder.addIds("firebaseCheckersThaiIOS", "checkersThai");
        builder.bundleSuffix = "ioscheckersfree2.th";
        all[70] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.THAI, Settings.GOOGLE);
        builder.addRegion(builder.region);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000034";
        builder.bundleSuffix = "thai.checkers";
        builder.rules = CheckersVariant.CHECKERS_THAI;
        applyCheckersStandard(builder);
        builder.addIds("checkersThai");
        all[71] = builder;

        // Spanish and Italian platform listings use the Latin rule-set id instead of the standard
        // one.
        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.SPANISH, Settings.GOOGLE);
        builder.addRegion(builder.region);
        builder.rules = CheckersVariant.CHECKERS_SPANISH;
        applyCheckersLatin(builder);
        all[72] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.SPANISH, Settings.AMAZON);
        builder.rules = CheckersVariant.CHECKERS_SPANISH;
        applyCheckersLatin(builder);
        all[73] = builder;

        // Of the American platform entries, only this one sets a bundle suffix, and none sets an
        // ad unit id.
        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.AMERICAN, Settings.GOOGLE);
        builder.bundleSuffix = "checkersus2";
        builder.rules = CheckersVariant.CHECKERS_AMERICAN;
        applyCheckersStandard(builder);
        all[74] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.AMERICAN, Settings.AMAZON);
        applyCheckersStandard(builder);
        builder.rules = CheckersVariant.CHECKERS_AMERICAN;
        all[75] = builder;

        // The HTML checkers listings, slots 76 to 83, set only rules and a rule-set id, with no ad
        // unit id or bundle suffix.
        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.AMERICAN, Settings.HTML);
        builder.rules = CheckersVariant.CHECKERS_AMERICAN;
        applyCheckersStandard(builder);
        all[76] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.ITALIAN, Settings.HTML);
        builder.rules = CheckersVariant.CHECKERS_ITALIAN;
        applyCheckersLatin(builder);
        all[77] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.RUSSIAN, Settings.HTML);
        builder.rules = CheckersVariant.CHECKERS_RUSSIAN;
        applyCheckersStandard(builder);
        all[78] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.SPANISH, Settings.HTML);
        builder.rules = CheckersVariant.CHECKERS_SPANISH;
        applyCheckersLatin(builder);
        all[79] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.BRAZILIAN, Settings.HTML);
        builder.rules = CheckersVariant.CHECKERS_BRAZILIAN;
        applyCheckersStandard(builder);
        all[80] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.FRENCH, Settings.HTML);
        builder.rules = CheckersVariant.CHECKERS_INTL;
        applyCheckersInternational(builder);
        all[81] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.GERMAN, Settings.HTML);
        builder.rules = CheckersVariant.CHECKERS_GERMAN;
        applyCheckersStandard(builder);
        all[82] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.THAI, Settings.HTML);
        builder.rules = CheckersVariant.CHECKERS_THAI;
        applyCheckersStandard(builder);
        all[83] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.BRAZILIAN, Settings.GOOGLE);
        builder.rules = CheckersVariant.CHECKERS_BRAZILIAN;
        applyCheckersStandard(builder);
        all[84] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.ITALIAN, Settings.GOOGLE);
        builder.addRegion(builder.region);
        builder.rules = CheckersVariant.CHECKERS_ITALIAN;
        applyCheckersLatin(builder);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000035";
        all[85] = builder;

        builder = ProductDef.createLocalized(GameMode.CHECKERS, Region.ITALIAN, null);
        builder.rules = CheckersVariant.CHECKERS_ITALIAN;
        applyCheckersLatin(builder);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000036";
        builder.addIds("firebaseCheckersItalianIOS", "checkersItalian");
        builder.bundleSuffix = "dama.italiana";
        all[86] = builder;

        builder = ProductDef.createLocalized(GameMode.CHECKERS, Region.GERMAN, null);
        builder.rules = CheckersVariant.CHECKERS_GERMAN;
        applyCheckersStandard(builder);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000037";
        builder.addIds("firebaseCheckersGermanIOS", "checkersGerman");
        builder.bundleSuffix = "de.dame";
        all[87] = builder;

        // This localized Spanish entry uses applyCheckersStandard, while the Spanish platform
        // entries use applyCheckersLatin.
        builder = ProductDef.createLocalized(GameMode.CHECKERS, Region.SPANISH, null);
        builder.rules = CheckersVariant.CHECKERS_SPANISH;
        applyCheckersStandard(builder);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000038";
        builder.addIds("firebaseCheckersSpanishIOS", "checkersSpanish");
        builder.bundleSuffix = "es.damas";
        all[88] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.GERMAN, Settings.GOOGLE);
        builder.rules = CheckersVariant.CHECKERS_GERMAN;
        applyCheckersStandard(builder);
        all[89] = builder;

        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.FRENCH, Settings.GOOGLE);
        builder.addRegion(builder.region);
        builder.rules = CheckersVariant.CHECKERS_INTL;
        applyCheckersInternational(builder);
        all[90] = builder;

        // The Dutch listings use the same international variant and rule-set id as the French
        // ones.
        builder = ProductDef.createPlatform(GameMode.CHECKERS, Region.DUTCH, Settings.GOOGLE);
        builder.addRegion(builder.region);
        builder.rules = CheckersVariant.CHECKERS_INTL;
        applyCheckersInternational(builder);
        all[91] = builder;

        builder = ProductDef.createLocalized(GameMode.CHECKERS, Region.DUTCH, null);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000039";
        builder.rules = CheckersVariant.CHECKERS_INTL;
        applyCheckersInternational(builder);
        builder.addIds("firebaseCheckersDutchIOS", "checkersDutch");
        builder.bundleSuffix = "ioscheckersfree.nl";
        all[92] = builder;

        builder = ProductDef.createPaid(GameMode.MINESWEEPER);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000040";
        builder.bundleSuffix = "iosminesweeperfree";
        all[93] = builder;

        // Entries 94 and 95 share ad unit id and group, and set no bundle suffix.
        builder = ProductDef.createStd(GameMode.MINESWEEPER);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000041";
        builder.group = "minesgame";
        all[94] = builder;

        builder = ProductDef.createAd(GameMode.MINESWEEPER);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000041";
        builder.group = "minesgame";
        all[95] = builder;

        all[96] = ProductDef.createPlain(GameMode.MINESWEEPER);
        all[97] = ProductDef.createTitled(GameMode.MINESWEEPER, "Minesweeper\u2122");
        all[98] = ProductDef.create(GameMode.MINESWEEPER);

        // Connect-four listings take slots 99 to 103.
        builder = ProductDef.createPaid(GameMode.CONNECT_FOUR);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000042";
        builder.bundleSuffix = "iosconnect4free";
        all[99] = builder;

        builder = ProductDef.createStd(GameMode.CONNECT_FOUR);
        builder.group = "fourinarow";
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000043";
        builder.bundleSuffix = "connectfourde";
        all[100] = builder;

        all[101] = ProductDef.create(GameMode.CONNECT_FOUR);
        all[102] = ProductDef.createPlain(GameMode.CONNECT_FOUR);
        all[103] = ProductDef.createTitled(GameMode.CONNECT_FOUR, "4InARow\u2122");

        builder = ProductDef.createStd(GameMode.SUDOKU);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000044";
        all[104] = builder;

        all[105] = ProductDef.createTitled(GameMode.SUDOKU, "Sudoku++");
        all[106] = ProductDef.create(GameMode.SUDOKU);

        // edition is set only on this Sudoku entry, which also adds the
        // backgroundLightBlueAlternate id.
        builder = ProductDef.createTitled(GameMode.SUDOKU, "Sudoku\u2122");
        builder.edition = "Premium";
        builder.addIds("backgroundLightBlueAlternate");
        all[107] = builder;

        // storePackage is set only on this Windows entry. The title assigned after markFeatured
        // replaces whatever title the builder held.
        builder = ProductDef.createPlatform(GameMode.SUDOKU, Region.WORLDWIDE, Settings.WINDOWS);
        builder.storePackage = "00000ExampleTeam.Sudoku";
        ProductDef.markFeatured(builder);
        builder.title = "Sudoku++";
        all[108] = builder;

        builder = ProductDef.createPaid(GameMode.SUDOKU);
        builder.bundleSuffix = "sudokuq";
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000045";
        all[109] = builder;

        all[110] = ProductDef.createPlain(GameMode.SUDOKU);

        // The 2048 listings follow the same pattern as the other single-variant games: standard
        // and paid entries with ad unit ids, plus titled, plain and default entries.
        builder = ProductDef.createStd(GameMode.PUZZLE_2048);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000046";
        all[111] = builder;

        builder = ProductDef.createPaid(GameMode.PUZZLE_2048);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000047";
        builder.bundleSuffix = "2048";
        all[112] = builder;

        all[113] = ProductDef.createTitled(GameMode.PUZZLE_2048, "2048\u2122");
        all[114] = ProductDef.createPlain(GameMode.PUZZLE_2048);
        all[115] = ProductDef.create(GameMode.PUZZLE_2048);

        builder = ProductDef.createStd(GameMode.SOLITAIRE);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000048";
        all[116] = builder;

        all[117] = ProductDef.createTitled(GameMode.SOLITAIRE, "Solitaire\u2122");

        builder = ProductDef.createPaid(GameMode.SOLITAIRE);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000049";
        all[118] = builder;

        all[119] = ProductDef.createPlain(GameMode.SOLITAIRE);
        all[120] = ProductDef.create(GameMode.SOLITAIRE);

        // The catch-phrase game has a single regional Vietnamese entry with its own title and id.
        builder = ProductDef.createRegional(GameMode.CATCH_PHRASE, Region.VIETNAMESE);
        builder.title = "B\u1eaft Ch\u1eef";
        builder.addIds("catchPhraseVietnamese");
        all[121] = builder;

        all[122] = ProductDef.createTitled(GameMode.BUBBLE, "Bubble");

        // FreeCell fills the last slots, 123 to 127. The paid entry sits at index 127, the final
        // slot of the array.
        builder = ProductDef.createStd(GameMode.FREECELL);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000050";
        all[123] = builder;

        all[124] = ProductDef.createTitled(GameMode.FREECELL, "FreeCell\u2122");
        all[125] = ProductDef.createPlain(GameMode.FREECELL);
        all[126] = ProductDef.create(GameMode.FREECELL);

        builder = ProductDef.createPaid(GameMode.FREECELL);
        builder.adUnitId = "ca-app-pub-0000000000000000~0000000051";
        all[127] = builder;

        // The double cast through List<?> reinterprets the element type without checking any
        // element. A slot holding something other than a builder would surface only as a
        // ClassCastException in the loop below.
        productDefs = (List<ProductDef.Builder>) (List<?>) List.of(all);

        // Each builder becomes a ProductDef through the constructor, with null as the second
        // argument. Building in productDefs order keeps index i of entries paired with index i of
        // productDefs.
        ArrayList<ProductDef> list = new ArrayList<ProductDef>();
        for (ProductDef.Builder entryBuilder : productDefs) {
            list.add(new ProductDef(entryBuilder, null));
        }
        entries = list;
    }

    /**
     * Adds the international checkers rule-set id, used by the French and Dutch listings. It
     * returns the same builder so calls can be chained, though the catalog ignores the result.
     */
    public static ProductDef.Builder applyCheckersInternational(ProductDef.Builder builder) {
        ObjectUtils.check(builder.mode == GameMode.CHECKERS);
        builder.addIds(ConfigKeys.CHECKERS_INTERNATIONAL);
        return builder;
    }

    /**
     * Adds the Latin checkers rule-set id, used by the Spanish platform and Italian listings. It
     * returns its argument.
     */
    public static ProductDef.Builder applyCheckersLatin(ProductDef.Builder builder) {
        ObjectUtils.check(builder.mode == GameMode.CHECKERS);
        builder.addIds(ConfigKeys.CHECKERS_LATIN);
        return builder;
    }

    /**
     * Adds the standard checkers rule-set id, used by the American, German, Russian, Thai and
     * Brazilian listings and by the localized Spanish one. It returns its argument.
     */
    public static ProductDef.Builder applyCheckersStandard(ProductDef.Builder builder) {
        ObjectUtils.check(builder.mode == GameMode.CHECKERS);
        builder.addIds(ConfigKeys.CHECKERS_STANDARD);
        return builder;
    }

    /**
     * Adds the caro gomoku rule-set id after checking that the builder's mode is GOMOKU. It
     * returns its argument.
     */
    public static ProductDef.Builder applyCaro(ProductDef.Builder builder) {
        ObjectUtils.check(builder.mode == GameMode.GOMOKU);
        builder.addIds(ConfigKeys.GOMOKU_CARO);
        return builder;
    }

    /**
     * Adds the omok gomoku rule-set id after the same gomoku mode check. It returns its argument.
     */
    public static ProductDef.Builder applyOmok(ProductDef.Builder builder) {
        ObjectUtils.check(builder.mode == GameMode.GOMOKU);
        builder.addIds(ConfigKeys.GOMOKU_OMOK);
        return builder;
    }

    /**
     * Adds the reversi rule-set id after checking that the builder's mode is REVERSI. It returns
     * its argument.
     */
    public static ProductDef.Builder applyReversi(ProductDef.Builder builder) {
        ObjectUtils.check(builder.mode == GameMode.REVERSI);
        builder.addIds(ConfigKeys.REVERSI);
        return builder;
    }

    /** Returns the entry for the given game, region and platform, or null if there is none. */
    public static ProductDef findEntry(GameMode mode, Region region, Settings settings) {
        // Linear scan in catalog order, so when several entries match, the one at the lowest index
        // wins. The fields are compared with ==, so a null region or settings argument matches
        // only entries whose field is also null.
        for (ProductDef entry : entries) {
            if ((entry.mode == mode) && (entry.region == region) && (entry.settings == settings)) {
                return entry;
            }
        }
        return null;
    }
}
