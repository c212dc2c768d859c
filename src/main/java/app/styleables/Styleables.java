/*
 * Holds thirty-two public static int arrays, named attrIdsA through attrIdsZ and attrIdsBigA
 * through attrIdsBigF, and no methods. The class is abstract and every member is static, so code
 * reads the arrays through the class name without creating an instance. In each array with more
 * than one value the values are in ascending order, so where an array mixes the two sizes of value
 * found here, the smaller ones come first.
 */
package app.styleables;

public abstract class  Styleables {
    /**
     * final fixes only the array reference: an element written through this field changes for
     * every reader, since all code shares the one instance. Holds 12 values at indices 0 to 11.
     */
    public static final int[] attrIdsA = {
        2130968642,
        2130968652,
        2130968653,
        2130968655,
        2130968656,
        2130968657,
        2130969061,
        2130969062,
        2130969338,
        2130969401,
        2130969756,
        2130969757,
    };
    /**
     * Holds 19 values and ends with the pair 2130969507 and 2130969510, which also makes up
     * attrIdsR and appears in attrIdsC, attrIdsL and attrIdsBigE.
     */
    public static final int[] attrIdsB = {
        16843039,
        16843040,
        16843840,
        2130968650,
        2130968664,
        2130968665,
        2130968666,
        2130968667,
        2130968668,
        2130968670,
        2130968671,
        2130968672,
        2130969040,
        2130969415,
        2130969417,
        2130969418,
        2130969421,
        2130969507,
        2130969510,
    };
    /**
     * The longest array after attrIdsBigE, with 42 values at indices 0 to 41; inserting or
     * removing one shifts the index of every value after it.
     */
    public static final int[] attrIdsC = {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968735,
        2130968736,
        2130968739,
        2130968740,
        2130968742,
        2130968743,
        2130968744,
        2130968746,
        2130968747,
        2130968748,
        2130968749,
        2130968750,
        2130968751,
        2130968752,
        2130968757,
        2130968758,
        2130968759,
        2130968761,
        2130968776,
        2130968777,
        2130968778,
        2130968779,
        2130968780,
        2130968781,
        2130968782,
        2130968956,
        2130969052,
        2130969068,
        2130969072,
        2130969475,
        2130969507,
        2130969510,
        2130969517,
        2130969663,
        2130969678,
    };
    /**
     * Shares 2130969504 and 2130969525 with attrIdsM, whose first value differs.
     */
    public static final int[] attrIdsD = {
        2130968734,
        2130968753,
        2130968754,
        2130968755,
        2130969504,
        2130969524,
        2130969525,
    };
    public static final int[] attrIdsE = {
        2130968772,
        2130968775,
    };
    /**
     * Its middle value 2130969326 is the only value of attrIdsV.
     */
    public static final int[] attrIdsF = {
        2130968773,
        2130969326,
        2130969505,
    };
    public static final int[] attrIdsG = {
        2130968662,
        2130968663,
    };
    /**
     * Holds just the first value of attrIdsG.
     */
    public static final int[] attrIdsH = {
        2130968662,
    };
    public static final int[] attrIdsI = {
        2130969118,
        2130969262,
    };
    public static final int[] attrIdsJ = {
        16843017,
        16843264,
        2130969037,
    };
    public static final int[] attrIdsK = {
        16843296,
    };
    public static final int[] attrIdsL = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968650,
        2130968651,
        2130968871,
        2130968942,
        2130969067,
        2130969069,
        2130969070,
        2130969071,
        2130969073,
        2130969074,
        2130969475,
        2130969507,
        2130969510,
        2130969564,
        2130969565,
    };
    public static final int[] attrIdsM = {
        2130968733,
        2130969504,
        2130969525,
    };
    public static final int[] attrIdsN = {
        16843277,
        2130968896,
        2130968897,
        2130968898,
        2130968899,
        2130969399,
        2130969461,
        2130969782,
        2130969783,
        2130969784,
    };
    public static final int[] attrIdsO = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969099,
        2130969111,
        2130969112,
        2130969119,
        2130969120,
        2130969124,
    };
    public static final int[] attrIdsP = {
        2130968710,
        2130969754,
    };
    /**
     * attrIdsP and attrIdsQ hold the same two values in the same order but are separate arrays, so
     * comparing the references gives false while Arrays.equals gives true, and writing into one
     * leaves the other unchanged.
     */
    public static final int[] attrIdsQ = {
        2130968710,
        2130969754,
    };
    public static final int[] attrIdsR = {
        2130969507,
        2130969510,
    };
    public static final int[] attrIdsS = {
        16843958,
        16844159,
        2130969261,
    };
    /**
     * attrIdsS and attrIdsT differ only in their first value; both end with 16844159 and
     * 2130969261.
     */
    public static final int[] attrIdsT = {
        16842804,
        16844159,
        2130969261,
    };
    public static final int[] attrIdsU = {
        2130969393,
        2130969573,
        2130969706,
    };
    public static final int[] attrIdsV = {
        2130969326,
    };
    public static final int[] attrIdsW = {
        2130968669,
    };
    /**
     * Ten values from 2130968866 to 2130968876, with 2130968871 skipped; that skipped value
     * appears in attrIdsL.
     */
    public static final int[] attrIdsX = {
        2130968866,
        2130968867,
        2130968868,
        2130968869,
        2130968870,
        2130968872,
        2130968873,
        2130968874,
        2130968875,
        2130968876,
    };
    /**
     * Its first value 16843039 also begins attrIdsB and appears in attrIdsC and attrIdsBigE.
     */
    public static final int[] attrIdsY = {
        16843039,
        2130968610,
        2130968626,
        2130968647,
        2130968650,
        2130968651,
        2130968942,
        2130969336,
    };
    /**
     * Its single value is the last value of attrIdsP and attrIdsQ.
     */
    public static final int[] attrIdsZ = {
        2130969754,
    };
    public static final int[] attrIdsBigA = {
        16842754,
        16842994,
        16843087,
    };
    /**
     * Holds 26 values running consecutively from 2130969585 to 2130969606, then 2130969608,
     * 2130969610, 2130969611 and 2130969612.
     */
    public static final int[] attrIdsBigB = {
        2130969585,
        2130969586,
        2130969587,
        2130969588,
        2130969589,
        2130969590,
        2130969591,
        2130969592,
        2130969593,
        2130969594,
        2130969595,
        2130969596,
        2130969597,
        2130969598,
        2130969599,
        2130969600,
        2130969601,
        2130969602,
        2130969603,
        2130969604,
        2130969605,
        2130969606,
        2130969608,
        2130969610,
        2130969611,
        2130969612,
    };
    public static final int[] attrIdsBigC = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969025,
        2130969034,
        2130969618,
        2130969673,
    };
    public static final int[] attrIdsBigD = {
        2130969668,
    };
    /**
     * The largest array, with 65 values at indices 0 to 64; five smaller values come first, then
     * runs of consecutive values such as 2130968686 to 2130968696.
     */
    public static final int[] attrIdsBigE = {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        2130968686,
        2130968687,
        2130968688,
        2130968689,
        2130968690,
        2130968691,
        2130968692,
        2130968693,
        2130968694,
        2130968695,
        2130968696,
        2130968877,
        2130968878,
        2130968879,
        2130968880,
        2130968881,
        2130968882,
        2130968948,
        2130968949,
        2130968950,
        2130968951,
        2130968952,
        2130968953,
        2130968957,
        2130968958,
        2130968959,
        2130968960,
        2130968961,
        2130968962,
        2130968963,
        2130968966,
        2130969047,
        2130969048,
        2130969049,
        2130969050,
        2130969055,
        2130969056,
        2130969057,
        2130969058,
        2130969425,
        2130969426,
        2130969427,
        2130969428,
        2130969429,
        2130969438,
        2130969439,
        2130969440,
        2130969447,
        2130969448,
        2130969449,
        2130969507,
        2130969510,
        2130969550,
        2130969551,
        2130969552,
        2130969553,
        2130969554,
        2130969577,
        2130969578,
        2130969579,
    };
    /**
     * Shares its first value 16842804 with attrIdsC and attrIdsT.
     */
    public static final int[] attrIdsBigF = {
        16842804,
        2130968954,
        2130968955,
    };
}
