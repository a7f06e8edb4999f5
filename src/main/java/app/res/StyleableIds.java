/*
 * Static tables of attribute identifier arrays, each followed by INDEX constants that name
 * positions inside it. Each array name carries its first element in hexadecimal and its length:
 * ATTRS_010100B3_1 starts with 16842931, which is 0x010100B3, and has one element. Every array is
 * in ascending numeric order, and an INDEX_n constant always equals n, the position of one entry
 * in its own array. Positions without a constant have no name here, and inserting an id into an
 * array shifts every later position, so each constant after it would have to move too.
 */
package app.res;

public final class StyleableIds {
  /**
   * Twenty-nine entries starting at 2130968650, which is 0x7F04004A; ATTRS_7F04004A_6 opens with
   * the same two entries, so the two names differ only in their length.
   */
  public static final int[] ATTRS_7F04004A_29 = {
      2130968650, 2130968657, 2130968658, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900,
      2130968901, 2130968942, 2130968961, 2130968962, 2130968994, 2130969113, 2130969121, 2130969127,
      2130969128, 2130969132, 2130969151, 2130969173, 2130969298, 2130969430, 2130969480, 2130969488,
      2130969489, 2130969609, 2130969613, 2130969746, 2130969760
  };
  /**
   * Only some positions are named: 0 to 3, 7, 9, 10, 12 to 15, 17, 20, 22 and 25 to 28. For
   * example, INDEX_7 selects 2130968900, the eighth entry.
   */
  public static final int ATTRS_7F04004A_29_INDEX_0 = 0;
  public static final int ATTRS_7F04004A_29_INDEX_1 = 1;
  public static final int ATTRS_7F04004A_29_INDEX_2 = 2;
  public static final int ATTRS_7F04004A_29_INDEX_3 = 3;
  public static final int ATTRS_7F04004A_29_INDEX_7 = 7;
  public static final int ATTRS_7F04004A_29_INDEX_9 = 9;
  public static final int ATTRS_7F04004A_29_INDEX_10 = 10;
  public static final int ATTRS_7F04004A_29_INDEX_12 = 12;
  public static final int ATTRS_7F04004A_29_INDEX_13 = 13;
  public static final int ATTRS_7F04004A_29_INDEX_14 = 14;
  public static final int ATTRS_7F04004A_29_INDEX_15 = 15;
  public static final int ATTRS_7F04004A_29_INDEX_17 = 17;
  public static final int ATTRS_7F04004A_29_INDEX_20 = 20;
  public static final int ATTRS_7F04004A_29_INDEX_22 = 22;
  public static final int ATTRS_7F04004A_29_INDEX_25 = 25;
  public static final int ATTRS_7F04004A_29_INDEX_26 = 26;
  public static final int ATTRS_7F04004A_29_INDEX_27 = 27;
  public static final int ATTRS_7F04004A_29_INDEX_28 = 28;

  /**
   * A one-element array whose only position is named below; its single id 16842931 also opens
   * ATTRS_010100B3_4.
   */
  public static final int[] ATTRS_010100B3_1 = { 16842931 };
  public static final int ATTRS_010100B3_1_INDEX_0 = 0;

  public static final int[] ATTRS_0101013F_1 = { 16843071 };
  public static final int ATTRS_0101013F_1_INDEX_0 = 0;

  /**
   * Zero-length array, so it has no positions and no INDEX constants; ANOTHER_EMPTY_ATTRS further
   * down is a separate array object with the same empty content.
   */
  public static final int[] EMPTY_ATTRS = new int[0];

  /**
   * Shares its first two entries with ATTRS_7F04004A_29, but positions do not carry over: INDEX_2
   * here selects 2130968811, while position 2 of the longer array holds 2130968658.
   */
  public static final int[] ATTRS_7F04004A_6 = {
      2130968650, 2130968657, 2130968811, 2130969113, 2130969613, 2130969760
  };
  /**
   * Position 1 has no constant; the named positions are 0 and 2 to 5.
   */
  public static final int ATTRS_7F04004A_6_INDEX_0 = 0;
  public static final int ATTRS_7F04004A_6_INDEX_2 = 2;
  public static final int ATTRS_7F04004A_6_INDEX_3 = 3;
  public static final int ATTRS_7F04004A_6_INDEX_4 = 4;
  public static final int ATTRS_7F04004A_6_INDEX_5 = 5;

  /**
   * Two entries and no INDEX constants at all, so any position into this array is a bare number.
   */
  public static final int[] ATTRS_7F0401BD_2 = { 2130969021, 2130969157 };

  /**
   * Eight entries with the small id 16842994 first, as the ascending order requires; every
   * position from 0 to 7 has a constant below.
   */
  public static final int[] ATTRS_010100F2_8 = {
      16842994, 2130968725, 2130968728, 2130969287, 2130969288, 2130969426, 2130969552, 2130969560
  };
  public static final int ATTRS_010100F2_8_INDEX_0 = 0;
  public static final int ATTRS_010100F2_8_INDEX_1 = 1;
  public static final int ATTRS_010100F2_8_INDEX_2 = 2;
  public static final int ATTRS_010100F2_8_INDEX_3 = 3;
  public static final int ATTRS_010100F2_8_INDEX_4 = 4;
  public static final int ATTRS_010100F2_8_INDEX_5 = 5;
  public static final int ATTRS_010100F2_8_INDEX_6 = 6;
  public static final int ATTRS_010100F2_8_INDEX_7 = 7;

  public static final int[] ANOTHER_EMPTY_ATTRS = new int[0];

  /**
   * Position 0, holding 16843033, has no constant; only positions 1 to 3 are named.
   */
  public static final int[] ATTRS_01010119_4 = { 16843033, 2130969579, 2130969743, 2130969744 };
  public static final int ATTRS_01010119_4_INDEX_1 = 1;
  public static final int ATTRS_01010119_4_INDEX_2 = 2;
  public static final int ATTRS_01010119_4_INDEX_3 = 3;

  /**
   * All four positions are named, and its first entry 16843074 is also the third entry of
   * ATTRS_01010124_14.
   */
  public static final int[] ATTRS_01010142_4 = { 16843074, 2130969737, 2130969738, 2130969739 };
  public static final int ATTRS_01010142_4_INDEX_0 = 0;
  public static final int ATTRS_01010142_4_INDEX_1 = 1;
  public static final int ATTRS_01010142_4_INDEX_2 = 2;
  public static final int ATTRS_01010142_4_INDEX_3 = 3;

  /**
   * Seven entries, all named; the first, 16842804, also opens ATTRS_01010034_22 and
   * ATTRS_01010034_29.
   */
  public static final int[] ATTRS_01010034_7 = {
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };
  public static final int ATTRS_01010034_7_INDEX_0 = 0;
  public static final int ATTRS_01010034_7_INDEX_1 = 1;
  public static final int ATTRS_01010034_7_INDEX_2 = 2;
  public static final int ATTRS_01010034_7_INDEX_3 = 3;
  public static final int ATTRS_01010034_7_INDEX_4 = 4;
  public static final int ATTRS_01010034_7_INDEX_5 = 5;
  public static final int ATTRS_01010034_7_INDEX_6 = 6;

  /**
   * Same first entry as the other two ATTRS_01010034 arrays; here position 0 and positions 16, 17,
   * 20 and 21 have no constant.
   */
  public static final int[] ATTRS_01010034_22 = {
      16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968974, 2130968975,
      2130968976, 2130968977, 2130968979, 2130968980, 2130968981, 2130968982, 2130968998, 2130969054,
      2130969090, 2130969100, 2130969201, 2130969280, 2130969655, 2130969710
  };
  /**
   * For example, INDEX_14 selects 2130968998, the first entry of the second row after the seven
   * that end the first.
   */
  public static final int ATTRS_01010034_22_INDEX_1 = 1;
  public static final int ATTRS_01010034_22_INDEX_2 = 2;
  public static final int ATTRS_01010034_22_INDEX_3 = 3;
  public static final int ATTRS_01010034_22_INDEX_4 = 4;
  public static final int ATTRS_01010034_22_INDEX_5 = 5;
  public static final int ATTRS_01010034_22_INDEX_6 = 6;
  public static final int ATTRS_01010034_22_INDEX_7 = 7;
  public static final int ATTRS_01010034_22_INDEX_8 = 8;
  public static final int ATTRS_01010034_22_INDEX_9 = 9;
  public static final int ATTRS_01010034_22_INDEX_10 = 10;
  public static final int ATTRS_01010034_22_INDEX_11 = 11;
  public static final int ATTRS_01010034_22_INDEX_12 = 12;
  public static final int ATTRS_01010034_22_INDEX_13 = 13;
  public static final int ATTRS_01010034_22_INDEX_14 = 14;
  public static final int ATTRS_01010034_22_INDEX_15 = 15;
  public static final int ATTRS_01010034_22_INDEX_18 = 18;
  public static final int ATTRS_01010034_22_INDEX_19 = 19;

  /**
   * The longest table, 127 entries laid out eight per row, so entry k sits in row k / 8 at column
   * k % 8; only fourteen of its positions are named below.
   */
  public static final int[] ATTRS_01010057_127 = {
      16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
      2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
      2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
      2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
      2130968609, 2130968610, 2130968615, 2130968620, 2130968621, 2130968622, 2130968623, 2130968641,
      2130968698, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968730, 2130968731,
      2130968758, 2130968769, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830,
      2130968831, 2130968856, 2130968858, 2130968880, 2130968911, 2130968958, 2130968959, 2130968960,
      2130968964, 2130968969, 2130968987, 2130968988, 2130968991, 2130968992, 2130968993, 2130969127,
      2130969145, 2130969283, 2130969284, 2130969285, 2130969286, 2130969289, 2130969290, 2130969291,
      2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969457, 2130969458,
      2130969459, 2130969479, 2130969481, 2130969496, 2130969498, 2130969499, 2130969500, 2130969525,
      2130969526, 2130969527, 2130969528, 2130969571, 2130969572, 2130969620, 2130969678, 2130969680,
      2130969681, 2130969682, 2130969684, 2130969685, 2130969686, 2130969687, 2130969698, 2130969699,
      2130969763, 2130969764, 2130969766, 2130969767, 2130969803, 2130969817, 2130969818, 2130969819,
      2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826
  };
  public static final int ATTRS_01010057_127_INDEX_0 = 0;
  public static final int ATTRS_01010057_127_INDEX_1 = 1;
  /**
   * Position 86 is row 10, column 6, which holds 2130969457.
   */
  public static final int ATTRS_01010057_127_INDEX_86 = 86;
  /**
   * Positions 116 to 126 are the last eleven entries, from 2130969803 through 2130969826, with no
   * gap between them.
   */
  public static final int ATTRS_01010057_127_INDEX_116 = 116;
  public static final int ATTRS_01010057_127_INDEX_117 = 117;
  public static final int ATTRS_01010057_127_INDEX_118 = 118;
  public static final int ATTRS_01010057_127_INDEX_119 = 119;
  public static final int ATTRS_01010057_127_INDEX_120 = 120;
  public static final int ATTRS_01010057_127_INDEX_121 = 121;
  public static final int ATTRS_01010057_127_INDEX_122 = 122;
  public static final int ATTRS_01010057_127_INDEX_123 = 123;
  public static final int ATTRS_01010057_127_INDEX_124 = 124;
  public static final int ATTRS_01010057_127_INDEX_125 = 125;
  public static final int ATTRS_01010057_127_INDEX_126 = 126;

  /**
   * A single entry with its one position named.
   */
  public static final int[] ATTRS_7F040030_1 = { 2130968624 };
  public static final int ATTRS_7F040030_1_INDEX_0 = 0;

  /**
   * This array and ATTRS_01010107_4 have the same shape: one small id followed by three larger
   * ones, with all four positions named.
   */
  public static final int[] ATTRS_01010108_4 = { 16843016, 2130968755, 2130968756, 2130968757 };
  public static final int ATTRS_01010108_4_INDEX_0 = 0;
  public static final int ATTRS_01010108_4_INDEX_1 = 1;
  public static final int ATTRS_01010108_4_INDEX_2 = 2;
  public static final int ATTRS_01010108_4_INDEX_3 = 3;

  public static final int[] ATTRS_01010107_4 = { 16843015, 2130968722, 2130968732, 2130968733 };
  public static final int ATTRS_01010107_4_INDEX_0 = 0;
  public static final int ATTRS_01010107_4_INDEX_1 = 1;
  public static final int ATTRS_01010107_4_INDEX_2 = 2;
  public static final int ATTRS_01010107_4_INDEX_3 = 3;

  /**
   * Eight entries with no INDEX constants, like ATTRS_7F0401BD_2 and ATTRS_010100B3_4.
   */
  public static final int[] ATTRS_7F04003C_8 = {
      2130968636, 2130968637, 2130968678, 2130968823, 2130968978, 2130969106, 2130969570, 2130969721
  };

  /**
   * All nine positions have constants: the five smaller ids fill positions 0 to 4, and the larger
   * ones fill 5 to 8.
   */
  public static final int[] ATTRS_010100AF_9 = {
      16842927, 16842948, 16843046, 16843047, 16843048, 2130968962, 2130968967, 2130969363, 2130969548
  };
  public static final int ATTRS_010100AF_9_INDEX_0 = 0;
  public static final int ATTRS_010100AF_9_INDEX_1 = 1;
  public static final int ATTRS_010100AF_9_INDEX_2 = 2;
  public static final int ATTRS_010100AF_9_INDEX_3 = 3;
  public static final int ATTRS_010100AF_9_INDEX_4 = 4;
  public static final int ATTRS_010100AF_9_INDEX_5 = 5;
  public static final int ATTRS_010100AF_9_INDEX_6 = 6;
  public static final int ATTRS_010100AF_9_INDEX_7 = 7;
  public static final int ATTRS_010100AF_9_INDEX_8 = 8;

  /**
   * Four entries without constants; its first entry repeats the single entry of ATTRS_010100B3_1.
   */
  public static final int[] ATTRS_010100B3_4 = { 16842931, 16842996, 16842997, 16843137 };

  public static final int[] ATTRS_010102AC_2 = { 16843436, 16843437 };
  public static final int ATTRS_010102AC_2_INDEX_0 = 0;
  public static final int ATTRS_010102AC_2_INDEX_1 = 1;

  /**
   * Five of these six ids also appear in ATTRS_01010002_23, but at other positions, so an index
   * from one array does not fit the other: 16843156 is position 2 here and position 4 there.
   */
  public static final int[] ATTRS_0101000E_6 = {
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };
  public static final int ATTRS_0101000E_6_INDEX_0 = 0;
  public static final int ATTRS_0101000E_6_INDEX_1 = 1;
  public static final int ATTRS_0101000E_6_INDEX_2 = 2;
  public static final int ATTRS_0101000E_6_INDEX_3 = 3;
  public static final int ATTRS_0101000E_6_INDEX_4 = 4;
  public static final int ATTRS_0101000E_6_INDEX_5 = 5;

  /**
   * All twenty-three positions are named: thirteen smaller ids come first, then ten larger ones.
   */
  public static final int[] ATTRS_01010002_23 = {
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
      16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968895,
      2130969138, 2130969139, 2130969437, 2130969546, 2130969769
  };
  public static final int ATTRS_01010002_23_INDEX_0 = 0;
  public static final int ATTRS_01010002_23_INDEX_1 = 1;
  public static final int ATTRS_01010002_23_INDEX_2 = 2;
  public static final int ATTRS_01010002_23_INDEX_3 = 3;
  public static final int ATTRS_01010002_23_INDEX_4 = 4;
  public static final int ATTRS_01010002_23_INDEX_5 = 5;
  public static final int ATTRS_01010002_23_INDEX_6 = 6;
  public static final int ATTRS_01010002_23_INDEX_7 = 7;
  public static final int ATTRS_01010002_23_INDEX_8 = 8;
  public static final int ATTRS_01010002_23_INDEX_9 = 9;
  public static final int ATTRS_01010002_23_INDEX_10 = 10;
  public static final int ATTRS_01010002_23_INDEX_11 = 11;
  public static final int ATTRS_01010002_23_INDEX_12 = 12;
  public static final int ATTRS_01010002_23_INDEX_13 = 13;
  public static final int ATTRS_01010002_23_INDEX_14 = 14;
  public static final int ATTRS_01010002_23_INDEX_15 = 15;
  public static final int ATTRS_01010002_23_INDEX_16 = 16;
  public static final int ATTRS_01010002_23_INDEX_17 = 17;
  public static final int ATTRS_01010002_23_INDEX_18 = 18;
  public static final int ATTRS_01010002_23_INDEX_19 = 19;
  public static final int ATTRS_01010002_23_INDEX_20 = 20;
  public static final int ATTRS_01010002_23_INDEX_21 = 21;
  public static final int ATTRS_01010002_23_INDEX_22 = 22;

  /**
   * Only positions 1, 5, 7 and 8 are named; 16842926 at position 0 is also the second entry of
   * ATTRS_01010057_127.
   */
  public static final int[] ATTRS_010100AE_9 = {
      16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969486, 2130969603
  };
  public static final int ATTRS_010100AE_9_INDEX_1 = 1;
  public static final int ATTRS_010100AE_9_INDEX_5 = 5;
  public static final int ATTRS_010100AE_9_INDEX_7 = 7;
  public static final int ATTRS_010100AE_9_INDEX_8 = 8;

  /**
   * The middle entry, 16843465, has no constant; 16843126 at position 0 is also position 1 of
   * ATTRS_010100B2_5.
   */
  public static final int[] ATTRS_01010176_3 = { 16843126, 16843465, 2130969446 };
  public static final int ATTRS_01010176_3_INDEX_0 = 0;
  public static final int ATTRS_01010176_3_INDEX_2 = 2;

  /**
   * A single entry with no INDEX constant, unlike the other one-entry arrays, whose position 0 is
   * named.
   */
  public static final int[] ATTRS_7F0403F5_1 = { 2130969589 };

  public static final int[] ATTRS_7F040368_2 = { 2130969448, 2130969455 };
  public static final int ATTRS_7F040368_2_INDEX_0 = 0;
  public static final int ATTRS_7F040368_2_INDEX_1 = 1;

  /**
   * Seventeen of its twenty-nine positions are named; positions 0, 3, 4, 7 to 11, 16, 17, 24 and
   * 27 have no constant.
   */
  public static final int[] ATTRS_01010034_29 = {
      16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629, 2130968630,
      2130968642, 2130968649, 2130968659, 2130968804, 2130968885, 2130968952, 2130969108, 2130969112,
      2130969120, 2130969140, 2130969203, 2130969493, 2130969494, 2130969522, 2130969523, 2130969524,
      2130969608, 2130969617, 2130969798, 2130969809
  };
  public static final int ATTRS_01010034_29_INDEX_1 = 1;
  public static final int ATTRS_01010034_29_INDEX_2 = 2;
  public static final int ATTRS_01010034_29_INDEX_5 = 5;
  public static final int ATTRS_01010034_29_INDEX_6 = 6;
  public static final int ATTRS_01010034_29_INDEX_12 = 12;
  public static final int ATTRS_01010034_29_INDEX_13 = 13;
  public static final int ATTRS_01010034_29_INDEX_14 = 14;
  public static final int ATTRS_01010034_29_INDEX_15 = 15;
  public static final int ATTRS_01010034_29_INDEX_18 = 18;
  public static final int ATTRS_01010034_29_INDEX_19 = 19;
  public static final int ATTRS_01010034_29_INDEX_20 = 20;
  public static final int ATTRS_01010034_29_INDEX_21 = 21;
  public static final int ATTRS_01010034_29_INDEX_22 = 22;
  public static final int ATTRS_01010034_29_INDEX_23 = 23;
  public static final int ATTRS_01010034_29_INDEX_25 = 25;
  public static final int ATTRS_01010034_29_INDEX_26 = 26;
  public static final int ATTRS_01010034_29_INDEX_28 = 28;

  /**
   * Its last entry, 2130969480, also sits at position 22 of ATTRS_7F04004A_29 and at position 17
   * of ATTRS_010100AF_30.
   */
  public static final int[] ATTRS_010100B2_5 = { 16842930, 16843126, 16843131, 16843362, 2130969480 };
  public static final int ATTRS_010100B2_5_INDEX_0 = 0;
  public static final int ATTRS_010100B2_5_INDEX_1 = 1;
  public static final int ATTRS_010100B2_5_INDEX_2 = 2;
  public static final int ATTRS_010100B2_5_INDEX_3 = 3;
  public static final int ATTRS_010100B2_5_INDEX_4 = 4;

  /**
   * Fourteen entries and no INDEX constants.
   */
  public static final int[] ATTRS_01010124_14 = {
      16843044, 16843045, 16843074, 2130969551, 2130969573, 2130969618, 2130969619, 2130969621,
      2130969731, 2130969732, 2130969733, 2130969774, 2130969784, 2130969785
  };

  /**
   * Positions 6 to 9 have no constants. The last four entries repeat positions 16, 17, 20 and 21
   * of ATTRS_01010034_22, which that array leaves unnamed.
   */
  public static final int[] ATTRS_01010095_16 = {
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
      16843108, 16843692, 16844165, 2130969090, 2130969100, 2130969655, 2130969710
  };
  public static final int ATTRS_01010095_16_INDEX_0 = 0;
  public static final int ATTRS_01010095_16_INDEX_1 = 1;
  public static final int ATTRS_01010095_16_INDEX_2 = 2;
  public static final int ATTRS_01010095_16_INDEX_3 = 3;
  public static final int ATTRS_01010095_16_INDEX_4 = 4;
  public static final int ATTRS_01010095_16_INDEX_5 = 5;
  public static final int ATTRS_01010095_16_INDEX_10 = 10;
  public static final int ATTRS_01010095_16_INDEX_11 = 11;
  public static final int ATTRS_01010095_16_INDEX_12 = 12;
  public static final int ATTRS_01010095_16_INDEX_13 = 13;
  public static final int ATTRS_01010095_16_INDEX_14 = 14;
  public static final int ATTRS_01010095_16_INDEX_15 = 15;

  /**
   * Among its thirty entries, only position 1 (16843072) lacks a constant.
   */
  public static final int[] ATTRS_010100AF_30 = {
      16842927, 16843072, 2130968723, 2130968812, 2130968813, 2130968896, 2130968897, 2130968898,
      2130968899, 2130968900, 2130968901, 2130969298, 2130969300, 2130969355, 2130969364, 2130969427,
      2130969428, 2130969480, 2130969609, 2130969611, 2130969612, 2130969746, 2130969750, 2130969751,
      2130969752, 2130969753, 2130969754, 2130969755, 2130969757, 2130969758
  };
  public static final int ATTRS_010100AF_30_INDEX_0 = 0;
  public static final int ATTRS_010100AF_30_INDEX_2 = 2;
  public static final int ATTRS_010100AF_30_INDEX_3 = 3;
  public static final int ATTRS_010100AF_30_INDEX_4 = 4;
  public static final int ATTRS_010100AF_30_INDEX_5 = 5;
  public static final int ATTRS_010100AF_30_INDEX_6 = 6;
  public static final int ATTRS_010100AF_30_INDEX_7 = 7;
  public static final int ATTRS_010100AF_30_INDEX_8 = 8;
  public static final int ATTRS_010100AF_30_INDEX_9 = 9;
  public static final int ATTRS_010100AF_30_INDEX_10 = 10;
  public static final int ATTRS_010100AF_30_INDEX_11 = 11;
  public static final int ATTRS_010100AF_30_INDEX_12 = 12;
  public static final int ATTRS_010100AF_30_INDEX_13 = 13;
  public static final int ATTRS_010100AF_30_INDEX_14 = 14;
  public static final int ATTRS_010100AF_30_INDEX_15 = 15;
  public static final int ATTRS_010100AF_30_INDEX_16 = 16;
  public static final int ATTRS_010100AF_30_INDEX_17 = 17;
  public static final int ATTRS_010100AF_30_INDEX_18 = 18;
  public static final int ATTRS_010100AF_30_INDEX_19 = 19;
  public static final int ATTRS_010100AF_30_INDEX_20 = 20;
  public static final int ATTRS_010100AF_30_INDEX_21 = 21;
  public static final int ATTRS_010100AF_30_INDEX_22 = 22;
  public static final int ATTRS_010100AF_30_INDEX_23 = 23;
  public static final int ATTRS_010100AF_30_INDEX_24 = 24;
  public static final int ATTRS_010100AF_30_INDEX_25 = 25;
  public static final int ATTRS_010100AF_30_INDEX_26 = 26;
  public static final int ATTRS_010100AF_30_INDEX_27 = 27;
  public static final int ATTRS_010100AF_30_INDEX_28 = 28;
  public static final int ATTRS_010100AF_30_INDEX_29 = 29;

  /**
   * Only the first and the last positions are named.
   */
  public static final int[] ATTRS_01010000_5 = { 16842752, 16842970, 2130969450, 2130969453, 2130969720 };
  public static final int ATTRS_01010000_5_INDEX_0 = 0;
  public static final int ATTRS_01010000_5_INDEX_4 = 4;

  public static final int[] ATTRS_010100D4_3 = { 16842964, 2130968659, 2130968660 };
  public static final int ATTRS_010100D4_3_INDEX_0 = 0;
  public static final int ATTRS_010100D4_3_INDEX_1 = 1;
  public static final int ATTRS_010100D4_3_INDEX_2 = 2;

  /**
   * All three positions are named; 16842994 at position 1 is also the first entry of
   * ATTRS_010100F2_8.
   */
  public static final int[] ATTRS_010100D0_3 = { 16842960, 16842994, 16842995 };
  public static final int ATTRS_010100D0_3_INDEX_0 = 0;
  public static final int ATTRS_010100D0_3_INDEX_1 = 1;
  public static final int ATTRS_010100D0_3_INDEX_2 = 2;
}
