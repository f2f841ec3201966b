/*
 * Maps 343 names of colour entries to int constants numbered one apart, from 2131361926 to
 * 2131362268. The entries come in families such as amber, cyan and grey, plus text, divider and
 * error variants. The numbering follows the names in character order, so each family's constants
 * sit together and no value repeats. Each field is a static final int with a constant initialiser,
 * so Java copies its value into every class that reads it when that class compiles. A class that
 * reads a changed value sees the change only after it is recompiled.
 */
package com.google.android.libraries.material.progress;

/**
 * Declares only static fields, so code reads each value through the class name without needing an
 * instance.
 */
public final class QuantumColorResources {
    /**
     * amber has no bare entry, so it opens at amber100 with 2131361926, and its fourteen values
     * end at amberA700 with 2131361939.
     */
    public static final int quantum_amber100 = 2131361926;
    public static final int quantum_amber200 = 2131361927;
    public static final int quantum_amber300 = 2131361928;
    public static final int quantum_amber400 = 2131361929;
    /**
     * Names compare character by character, so amber50 falls after amber400 and before amber500
     * and takes 2131361930. The 50 shade takes this place in each numbered family below.
     */
    public static final int quantum_amber50 = 2131361930;
    public static final int quantum_amber500 = 2131361931;
    public static final int quantum_amber600 = 2131361932;
    public static final int quantum_amber700 = 2131361933;
    public static final int quantum_amber800 = 2131361934;
    public static final int quantum_amber900 = 2131361935;
    /**
     * Upper-case A sorts after the digits, so wherever A entries occur they close their family;
     * here amberA100 to amberA700 hold 2131361936 to 2131361939.
     */
    public static final int quantum_amberA100 = 2131361936;
    public static final int quantum_amberA200 = 2131361937;
    public static final int quantum_amberA400 = 2131361938;
    public static final int quantum_amberA700 = 2131361939;
    /**
     * The five black_ entries, 2131361940 to 2131361944, name a 100 variant, divider, hint,
     * secondary and plain text rather than a shade scale. black precedes bluegrey because a sorts
     * before u.
     */
    public static final int quantum_black_100 = 2131361940;
    public static final int quantum_black_divider = 2131361941;
    public static final int quantum_black_hint_text = 2131361942;
    public static final int quantum_black_secondary_text = 2131361943;
    /**
     * black_text follows black_secondary_text because t sorts after s, which gives it 2131361944,
     * the last of the group.
     */
    public static final int quantum_black_text = 2131361944;
    /**
     * bluegrey has eleven entries, 2131361945 to 2131361955, with no bare name and no A entries.
     */
    public static final int quantum_bluegrey100 = 2131361945;
    public static final int quantum_bluegrey200 = 2131361946;
    public static final int quantum_bluegrey300 = 2131361947;
    public static final int quantum_bluegrey400 = 2131361948;
    public static final int quantum_bluegrey50 = 2131361949;
    public static final int quantum_bluegrey500 = 2131361950;
    public static final int quantum_bluegrey600 = 2131361951;
    public static final int quantum_bluegrey700 = 2131361952;
    public static final int quantum_bluegrey800 = 2131361953;
    public static final int quantum_bluegrey900 = 2131361954;
    /**
     * bluegrey950 is the only 950 shade in the table, and since 950 sorts after 900 it ends the
     * family at 2131361955.
     */
    public static final int quantum_bluegrey950 = 2131361955;
    /**
     * Unlike amber and bluegrey, brown has a bare entry. A bare name sorts before every longer
     * name it prefixes, so quantum_brown takes the family's first value, 2131361956, and the run
     * of eleven ends at brown900, 2131361966.
     */
    public static final int quantum_brown = 2131361956;
    public static final int quantum_brown100 = 2131361957;
    public static final int quantum_brown200 = 2131361958;
    public static final int quantum_brown300 = 2131361959;
    public static final int quantum_brown400 = 2131361960;
    public static final int quantum_brown50 = 2131361961;
    public static final int quantum_brown500 = 2131361962;
    public static final int quantum_brown600 = 2131361963;
    public static final int quantum_brown700 = 2131361964;
    public static final int quantum_brown800 = 2131361965;
    public static final int quantum_brown900 = 2131361966;
    /**
     * cyan is the first family with all fifteen kinds of entry: a bare name, ten numbered shades
     * from 50 to 900 and four A entries. Together they hold 2131361967 to 2131361981.
     */
    public static final int quantum_cyan = 2131361967;
    public static final int quantum_cyan100 = 2131361968;
    public static final int quantum_cyan200 = 2131361969;
    public static final int quantum_cyan300 = 2131361970;
    public static final int quantum_cyan400 = 2131361971;
    public static final int quantum_cyan50 = 2131361972;
    /**
     * Any shade can be found by counting from its family's first value in name order: bare, 100,
     * 200, 300, 400, 50, then 500 at offset 6, so cyan500 is 2131361967 + 6 = 2131361973.
     */
    public static final int quantum_cyan500 = 2131361973;
    public static final int quantum_cyan600 = 2131361974;
    public static final int quantum_cyan700 = 2131361975;
    public static final int quantum_cyan800 = 2131361976;
    public static final int quantum_cyan900 = 2131361977;
    public static final int quantum_cyanA100 = 2131361978;
    public static final int quantum_cyanA200 = 2131361979;
    public static final int quantum_cyanA400 = 2131361980;
    public static final int quantum_cyanA700 = 2131361981;
    /**
     * deeporange precedes deeppurple because o sorts before p, and its fifteen values run from
     * 2131361982 to 2131361996.
     */
    public static final int quantum_deeporange = 2131361982;
    public static final int quantum_deeporange100 = 2131361983;
    public static final int quantum_deeporange200 = 2131361984;
    public static final int quantum_deeporange300 = 2131361985;
    public static final int quantum_deeporange400 = 2131361986;
    public static final int quantum_deeporange50 = 2131361987;
    public static final int quantum_deeporange500 = 2131361988;
    public static final int quantum_deeporange600 = 2131361989;
    public static final int quantum_deeporange700 = 2131361990;
    public static final int quantum_deeporange800 = 2131361991;
    public static final int quantum_deeporange900 = 2131361992;
    public static final int quantum_deeporangeA100 = 2131361993;
    public static final int quantum_deeporangeA200 = 2131361994;
    public static final int quantum_deeporangeA400 = 2131361995;
    public static final int quantum_deeporangeA700 = 2131361996;
    /**
     * deeppurple fills 2131361997 to 2131362011, and the step of one carries on across the
     * rollover from deeppurple200 at 2131361999 to deeppurple300 at 2131362000.
     */
    public static final int quantum_deeppurple = 2131361997;
    public static final int quantum_deeppurple100 = 2131361998;
    public static final int quantum_deeppurple200 = 2131361999;
    public static final int quantum_deeppurple300 = 2131362000;
    public static final int quantum_deeppurple400 = 2131362001;
    public static final int quantum_deeppurple50 = 2131362002;
    public static final int quantum_deeppurple500 = 2131362003;
    public static final int quantum_deeppurple600 = 2131362004;
    public static final int quantum_deeppurple700 = 2131362005;
    public static final int quantum_deeppurple800 = 2131362006;
    public static final int quantum_deeppurple900 = 2131362007;
    public static final int quantum_deeppurpleA100 = 2131362008;
    public static final int quantum_deeppurpleA200 = 2131362009;
    public static final int quantum_deeppurpleA400 = 2131362010;
    public static final int quantum_deeppurpleA700 = 2131362011;
    /**
     * Two error entries sit between the deeppurple and googblue families, error_dark at 2131362012
     * and error_light at 2131362013, because d sorts before l.
     */
    public static final int quantum_error_dark = 2131362012;
    public static final int quantum_error_light = 2131362013;
    /**
     * googblue, googgreen, googred and googyellow follow in that letter order with fifteen values
     * each; googblue holds 2131362014 to 2131362028.
     */
    public static final int quantum_googblue = 2131362014;
    public static final int quantum_googblue100 = 2131362015;
    public static final int quantum_googblue200 = 2131362016;
    public static final int quantum_googblue300 = 2131362017;
    public static final int quantum_googblue400 = 2131362018;
    public static final int quantum_googblue50 = 2131362019;
    public static final int quantum_googblue500 = 2131362020;
    public static final int quantum_googblue600 = 2131362021;
    public static final int quantum_googblue700 = 2131362022;
    public static final int quantum_googblue800 = 2131362023;
    public static final int quantum_googblue900 = 2131362024;
    public static final int quantum_googblueA100 = 2131362025;
    public static final int quantum_googblueA200 = 2131362026;
    public static final int quantum_googblueA400 = 2131362027;
    public static final int quantum_googblueA700 = 2131362028;
    /**
     * googgreen holds 2131362029 to 2131362043 and starts one past googblueA700.
     */
    public static final int quantum_googgreen = 2131362029;
    public static final int quantum_googgreen100 = 2131362030;
    public static final int quantum_googgreen200 = 2131362031;
    public static final int quantum_googgreen300 = 2131362032;
    public static final int quantum_googgreen400 = 2131362033;
    public static final int quantum_googgreen50 = 2131362034;
    public static final int quantum_googgreen500 = 2131362035;
    public static final int quantum_googgreen600 = 2131362036;
    public static final int quantum_googgreen700 = 2131362037;
    public static final int quantum_googgreen800 = 2131362038;
    public static final int quantum_googgreen900 = 2131362039;
    public static final int quantum_googgreenA100 = 2131362040;
    public static final int quantum_googgreenA200 = 2131362041;
    public static final int quantum_googgreenA400 = 2131362042;
    public static final int quantum_googgreenA700 = 2131362043;
    /**
     * googred holds 2131362044 to 2131362058.
     */
    public static final int quantum_googred = 2131362044;
    public static final int quantum_googred100 = 2131362045;
    public static final int quantum_googred200 = 2131362046;
    public static final int quantum_googred300 = 2131362047;
    public static final int quantum_googred400 = 2131362048;
    public static final int quantum_googred50 = 2131362049;
    public static final int quantum_googred500 = 2131362050;
    public static final int quantum_googred600 = 2131362051;
    public static final int quantum_googred700 = 2131362052;
    public static final int quantum_googred800 = 2131362053;
    public static final int quantum_googred900 = 2131362054;
    public static final int quantum_googredA100 = 2131362055;
    public static final int quantum_googredA200 = 2131362056;
    public static final int quantum_googredA400 = 2131362057;
    public static final int quantum_googredA700 = 2131362058;
    /**
     * googyellow holds 2131362059 to 2131362073. It is a separate run from the plain yellow
     * family, which sorts last in the table.
     */
    public static final int quantum_googyellow = 2131362059;
    public static final int quantum_googyellow100 = 2131362060;
    public static final int quantum_googyellow200 = 2131362061;
    public static final int quantum_googyellow300 = 2131362062;
    public static final int quantum_googyellow400 = 2131362063;
    public static final int quantum_googyellow50 = 2131362064;
    public static final int quantum_googyellow500 = 2131362065;
    public static final int quantum_googyellow600 = 2131362066;
    public static final int quantum_googyellow700 = 2131362067;
    public static final int quantum_googyellow800 = 2131362068;
    public static final int quantum_googyellow900 = 2131362069;
    public static final int quantum_googyellowA100 = 2131362070;
    public static final int quantum_googyellowA200 = 2131362071;
    public static final int quantum_googyellowA400 = 2131362072;
    public static final int quantum_googyellowA700 = 2131362073;
    /**
     * grey has a bare entry and ten numbered shades but no A entries, and these take 2131362074 to
     * 2131362084.
     */
    public static final int quantum_grey = 2131362074;
    public static final int quantum_grey100 = 2131362075;
    public static final int quantum_grey200 = 2131362076;
    public static final int quantum_grey300 = 2131362077;
    public static final int quantum_grey400 = 2131362078;
    public static final int quantum_grey50 = 2131362079;
    public static final int quantum_grey500 = 2131362080;
    public static final int quantum_grey600 = 2131362081;
    public static final int quantum_grey700 = 2131362082;
    public static final int quantum_grey800 = 2131362083;
    public static final int quantum_grey900 = 2131362084;
    /**
     * greyblack1000 and greywhite1000 follow grey900 because letters sort after digits. They take
     * 2131362085 and 2131362086, which brings the grey group to thirteen entries.
     */
    public static final int quantum_greyblack1000 = 2131362085;
    public static final int quantum_greywhite1000 = 2131362086;
    /**
     * indigo is a full fifteen-value family, 2131362087 to 2131362101.
     */
    public static final int quantum_indigo = 2131362087;
    public static final int quantum_indigo100 = 2131362088;
    public static final int quantum_indigo200 = 2131362089;
    public static final int quantum_indigo300 = 2131362090;
    public static final int quantum_indigo400 = 2131362091;
    public static final int quantum_indigo50 = 2131362092;
    public static final int quantum_indigo500 = 2131362093;
    public static final int quantum_indigo600 = 2131362094;
    public static final int quantum_indigo700 = 2131362095;
    public static final int quantum_indigo800 = 2131362096;
    public static final int quantum_indigo900 = 2131362097;
    public static final int quantum_indigoA100 = 2131362098;
    public static final int quantum_indigoA200 = 2131362099;
    public static final int quantum_indigoA400 = 2131362100;
    public static final int quantum_indigoA700 = 2131362101;
    /**
     * lightblue spans 2131362102 to 2131362116. lightblue and lightgreen both precede lime because
     * g comes before m at the third letter.
     */
    public static final int quantum_lightblue = 2131362102;
    public static final int quantum_lightblue100 = 2131362103;
    public static final int quantum_lightblue200 = 2131362104;
    public static final int quantum_lightblue300 = 2131362105;
    public static final int quantum_lightblue400 = 2131362106;
    public static final int quantum_lightblue50 = 2131362107;
    public static final int quantum_lightblue500 = 2131362108;
    public static final int quantum_lightblue600 = 2131362109;
    public static final int quantum_lightblue700 = 2131362110;
    public static final int quantum_lightblue800 = 2131362111;
    public static final int quantum_lightblue900 = 2131362112;
    public static final int quantum_lightblueA100 = 2131362113;
    public static final int quantum_lightblueA200 = 2131362114;
    public static final int quantum_lightblueA400 = 2131362115;
    public static final int quantum_lightblueA700 = 2131362116;
    /**
     * lightgreen spans 2131362117 to 2131362131.
     */
    public static final int quantum_lightgreen = 2131362117;
    public static final int quantum_lightgreen100 = 2131362118;
    public static final int quantum_lightgreen200 = 2131362119;
    public static final int quantum_lightgreen300 = 2131362120;
    public static final int quantum_lightgreen400 = 2131362121;
    public static final int quantum_lightgreen50 = 2131362122;
    public static final int quantum_lightgreen500 = 2131362123;
    public static final int quantum_lightgreen600 = 2131362124;
    public static final int quantum_lightgreen700 = 2131362125;
    public static final int quantum_lightgreen800 = 2131362126;
    public static final int quantum_lightgreen900 = 2131362127;
    public static final int quantum_lightgreenA100 = 2131362128;
    public static final int quantum_lightgreenA200 = 2131362129;
    public static final int quantum_lightgreenA400 = 2131362130;
    public static final int quantum_lightgreenA700 = 2131362131;
    /**
     * lime spans 2131362132 to 2131362146.
     */
    public static final int quantum_lime = 2131362132;
    public static final int quantum_lime100 = 2131362133;
    public static final int quantum_lime200 = 2131362134;
    public static final int quantum_lime300 = 2131362135;
    public static final int quantum_lime400 = 2131362136;
    public static final int quantum_lime50 = 2131362137;
    public static final int quantum_lime500 = 2131362138;
    public static final int quantum_lime600 = 2131362139;
    public static final int quantum_lime700 = 2131362140;
    public static final int quantum_lime800 = 2131362141;
    public static final int quantum_lime900 = 2131362142;
    public static final int quantum_limeA100 = 2131362143;
    public static final int quantum_limeA200 = 2131362144;
    public static final int quantum_limeA400 = 2131362145;
    public static final int quantum_limeA700 = 2131362146;
    /**
     * orange spans 2131362147 to 2131362161.
     */
    public static final int quantum_orange = 2131362147;
    public static final int quantum_orange100 = 2131362148;
    public static final int quantum_orange200 = 2131362149;
    public static final int quantum_orange300 = 2131362150;
    public static final int quantum_orange400 = 2131362151;
    public static final int quantum_orange50 = 2131362152;
    public static final int quantum_orange500 = 2131362153;
    public static final int quantum_orange600 = 2131362154;
    public static final int quantum_orange700 = 2131362155;
    public static final int quantum_orange800 = 2131362156;
    public static final int quantum_orange900 = 2131362157;
    public static final int quantum_orangeA100 = 2131362158;
    public static final int quantum_orangeA200 = 2131362159;
    public static final int quantum_orangeA400 = 2131362160;
    public static final int quantum_orangeA700 = 2131362161;
    /**
     * pink spans 2131362162 to 2131362176 and comes before purple because i sorts before u.
     */
    public static final int quantum_pink = 2131362162;
    public static final int quantum_pink100 = 2131362163;
    public static final int quantum_pink200 = 2131362164;
    public static final int quantum_pink300 = 2131362165;
    public static final int quantum_pink400 = 2131362166;
    public static final int quantum_pink50 = 2131362167;
    public static final int quantum_pink500 = 2131362168;
    public static final int quantum_pink600 = 2131362169;
    public static final int quantum_pink700 = 2131362170;
    public static final int quantum_pink800 = 2131362171;
    public static final int quantum_pink900 = 2131362172;
    public static final int quantum_pinkA100 = 2131362173;
    public static final int quantum_pinkA200 = 2131362174;
    public static final int quantum_pinkA400 = 2131362175;
    public static final int quantum_pinkA700 = 2131362176;
    /**
     * purple spans 2131362177 to 2131362191.
     */
    public static final int quantum_purple = 2131362177;
    public static final int quantum_purple100 = 2131362178;
    public static final int quantum_purple200 = 2131362179;
    public static final int quantum_purple300 = 2131362180;
    public static final int quantum_purple400 = 2131362181;
    public static final int quantum_purple50 = 2131362182;
    public static final int quantum_purple500 = 2131362183;
    public static final int quantum_purple600 = 2131362184;
    public static final int quantum_purple700 = 2131362185;
    public static final int quantum_purple800 = 2131362186;
    public static final int quantum_purple900 = 2131362187;
    public static final int quantum_purpleA100 = 2131362188;
    public static final int quantum_purpleA200 = 2131362189;
    public static final int quantum_purpleA400 = 2131362190;
    public static final int quantum_purpleA700 = 2131362191;
    /**
     * teal spans 2131362192 to 2131362206.
     */
    public static final int quantum_teal = 2131362192;
    public static final int quantum_teal100 = 2131362193;
    public static final int quantum_teal200 = 2131362194;
    public static final int quantum_teal300 = 2131362195;
    public static final int quantum_teal400 = 2131362196;
    public static final int quantum_teal50 = 2131362197;
    public static final int quantum_teal500 = 2131362198;
    public static final int quantum_teal600 = 2131362199;
    public static final int quantum_teal700 = 2131362200;
    public static final int quantum_teal800 = 2131362201;
    public static final int quantum_teal900 = 2131362202;
    public static final int quantum_tealA100 = 2131362203;
    public static final int quantum_tealA200 = 2131362204;
    /**
     * Counting from quantum_teal at offset 0, the numbered shades take offsets 1 to 10 and A100,
     * A200 and A400 take 11 to 13, so tealA400 is 2131362192 + 13 = 2131362205.
     */
    public static final int quantum_tealA400 = 2131362205;
    public static final int quantum_tealA700 = 2131362206;
    /**
     * None of the three vanilla families has a bare entry, so each has fourteen values;
     * vanillablue runs from 2131362207 to 2131362220.
     */
    public static final int quantum_vanillablue100 = 2131362207;
    public static final int quantum_vanillablue200 = 2131362208;
    public static final int quantum_vanillablue300 = 2131362209;
    public static final int quantum_vanillablue400 = 2131362210;
    public static final int quantum_vanillablue50 = 2131362211;
    public static final int quantum_vanillablue500 = 2131362212;
    public static final int quantum_vanillablue600 = 2131362213;
    public static final int quantum_vanillablue700 = 2131362214;
    public static final int quantum_vanillablue800 = 2131362215;
    public static final int quantum_vanillablue900 = 2131362216;
    public static final int quantum_vanillablueA100 = 2131362217;
    public static final int quantum_vanillablueA200 = 2131362218;
    public static final int quantum_vanillablueA400 = 2131362219;
    public static final int quantum_vanillablueA700 = 2131362220;
    /**
     * vanillagreen runs from 2131362221 to 2131362234.
     */
    public static final int quantum_vanillagreen100 = 2131362221;
    public static final int quantum_vanillagreen200 = 2131362222;
    public static final int quantum_vanillagreen300 = 2131362223;
    public static final int quantum_vanillagreen400 = 2131362224;
    public static final int quantum_vanillagreen50 = 2131362225;
    public static final int quantum_vanillagreen500 = 2131362226;
    public static final int quantum_vanillagreen600 = 2131362227;
    public static final int quantum_vanillagreen700 = 2131362228;
    public static final int quantum_vanillagreen800 = 2131362229;
    public static final int quantum_vanillagreen900 = 2131362230;
    public static final int quantum_vanillagreenA100 = 2131362231;
    public static final int quantum_vanillagreenA200 = 2131362232;
    public static final int quantum_vanillagreenA400 = 2131362233;
    public static final int quantum_vanillagreenA700 = 2131362234;
    /**
     * vanillared runs from 2131362235 to 2131362248.
     */
    public static final int quantum_vanillared100 = 2131362235;
    public static final int quantum_vanillared200 = 2131362236;
    public static final int quantum_vanillared300 = 2131362237;
    public static final int quantum_vanillared400 = 2131362238;
    public static final int quantum_vanillared50 = 2131362239;
    /**
     * With no bare entry the count starts at vanillared100 at offset 0, so 500 lands at offset 5:
     * 2131362235 + 5 = 2131362240.
     */
    public static final int quantum_vanillared500 = 2131362240;
    public static final int quantum_vanillared600 = 2131362241;
    public static final int quantum_vanillared700 = 2131362242;
    public static final int quantum_vanillared800 = 2131362243;
    public static final int quantum_vanillared900 = 2131362244;
    public static final int quantum_vanillaredA100 = 2131362245;
    public static final int quantum_vanillaredA200 = 2131362246;
    public static final int quantum_vanillaredA400 = 2131362247;
    public static final int quantum_vanillaredA700 = 2131362248;
    /**
     * The five white_ entries repeat the black_ group's names and order and hold 2131362249 to
     * 2131362253.
     */
    public static final int quantum_white_100 = 2131362249;
    public static final int quantum_white_divider = 2131362250;
    public static final int quantum_white_hint_text = 2131362251;
    public static final int quantum_white_secondary_text = 2131362252;
    public static final int quantum_white_text = 2131362253;
    /**
     * yellow closes the table as a full fifteen-value family, 2131362254 to 2131362268.
     */
    public static final int quantum_yellow = 2131362254;
    public static final int quantum_yellow100 = 2131362255;
    public static final int quantum_yellow200 = 2131362256;
    public static final int quantum_yellow300 = 2131362257;
    public static final int quantum_yellow400 = 2131362258;
    public static final int quantum_yellow50 = 2131362259;
    public static final int quantum_yellow500 = 2131362260;
    public static final int quantum_yellow600 = 2131362261;
    public static final int quantum_yellow700 = 2131362262;
    public static final int quantum_yellow800 = 2131362263;
    public static final int quantum_yellow900 = 2131362264;
    public static final int quantum_yellowA100 = 2131362265;
    public static final int quantum_yellowA200 = 2131362266;
    public static final int quantum_yellowA400 = 2131362267;
    /**
     * yellowA700 ends the run at 2131362268, which is 342 above the first constant and so matches
     * 343 entries numbered one apart.
     */
    public static final int quantum_yellowA700 = 2131362268;
}
