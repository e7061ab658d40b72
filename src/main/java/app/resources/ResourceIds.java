/*
 * Holds only static data: 352 int constants named RES_INT_n with values from 0 to 66, 135 int
 * arrays named RES_ARRAY_n, and five values read from R.styleable. There are no methods, so the
 * only code that runs is static initialization, which builds each array once when the class loads.
 * A constant used as a position n selects entry n and needs an array of at least n + 1 entries;
 * otherwise Java throws ArrayIndexOutOfBoundsException. The final modifier fixes only each array
 * reference, so every reader shares the same array contents.
 */
package app.resources;

// Attribute index constants and attribute resource id arrays.
public final class ResourceIds {

    /**
     * A value of 7 selects the eighth entry of an array, counting from 0. RES_ARRAY_7 holds 8
     * values, so 7 is its last valid position. RES_ARRAY_5 holds 6, so the same lookup on it
     * throws ArrayIndexOutOfBoundsException. Nothing in this class ties a constant to one array;
     * the caller chooses which array each position is applied to.
     */
    public static final int RES_INT_1 = 7;
    /**
     * Several constants share a value, here 1 as in RES_INT_4 and others. Each is a static final
     * int set from a literal, which makes it a compile-time constant that javac copies into every
     * class that reads it. An edit here reaches those classes only after they are recompiled.
     * Changing one name never changes another name that happens to hold the same number.
     */
    public static final int RES_INT_2 = 1;
    public static final int RES_INT_3 = 2;
    public static final int RES_INT_4 = 1;
    /**
     * 24 needs an array of at least 25 entries. RES_ARRAY_1 has 29, so 24 reaches its twenty-fifth
     * value. RES_ARRAY_17 and RES_ARRAY_23 have 22 each, so 24 is past their end.
     */
    public static final int RES_INT_5 = 24;
    /**
     * The constants form several interleaved rising runs: RES_INT_6, RES_INT_12, RES_INT_17,
     * RES_INT_24, RES_INT_32 and RES_INT_40 hold 33 through 38 in turn. Each of these values needs
     * an array of at least 34 entries. RES_ARRAY_96 (35 entries) and RES_ARRAY_26 (42) meet that;
     * RES_ARRAY_1 (29) does not.
     */
    public static final int RES_INT_6 = 33;
    public static final int RES_INT_7 = 8;
    public static final int RES_INT_8 = 2;
    public static final int RES_INT_9 = 3;
    public static final int RES_INT_10 = 2;
    public static final int RES_INT_11 = 25;
    public static final int RES_INT_12 = 34;
    public static final int RES_INT_13 = 9;
    public static final int RES_INT_14 = 3;
    public static final int RES_INT_15 = 4;
    public static final int RES_INT_16 = 3;
    public static final int RES_INT_17 = 35;
    public static final int RES_INT_18 = 10;
    public static final int RES_INT_19 = 4;
    public static final int RES_INT_20 = 6;
    /**
     * Zero selects the first entry. It is valid for every array here except RES_ARRAY_4, which is
     * empty. For a one-entry array such as RES_ARRAY_2, it is the only valid position.
     */
    public static final int RES_INT_21 = 0;
    public static final int RES_INT_22 = 4;
    public static final int RES_INT_23 = 0;
    public static final int RES_INT_24 = 36;
    public static final int RES_INT_25 = 0;
    public static final int RES_INT_26 = 11;
    public static final int RES_INT_27 = 5;
    public static final int RES_INT_28 = 7;
    public static final int RES_INT_29 = 1;
    public static final int RES_INT_30 = 5;
    public static final int RES_INT_31 = 1;
    public static final int RES_INT_32 = 37;
    public static final int RES_INT_33 = 1;
    public static final int RES_INT_34 = 12;
    public static final int RES_INT_35 = 6;
    public static final int RES_INT_36 = 8;
    public static final int RES_INT_37 = 2;
    public static final int RES_INT_38 = 6;
    public static final int RES_INT_39 = 2;
    public static final int RES_INT_40 = 38;
    public static final int RES_INT_41 = 2;
    public static final int RES_INT_42 = 13;
    public static final int RES_INT_43 = 7;
    public static final int RES_INT_44 = 3;
    public static final int RES_INT_45 = 9;
    public static final int RES_INT_46 = 3;
    public static final int RES_INT_47 = 9;
    public static final int RES_INT_48 = 3;
    /**
     * From 39 upward, positions fit only the longer arrays. 39 needs 40 entries, which
     * RES_ARRAY_26 (42 entries) still meets but RES_ARRAY_96 (35) does not.
     */
    public static final int RES_INT_49 = 39;
    public static final int RES_INT_50 = 3;
    public static final int RES_INT_51 = 14;
    public static final int RES_INT_52 = 8;
    public static final int RES_INT_53 = 4;
    public static final int RES_INT_54 = 4;
    public static final int RES_INT_55 = 10;
    public static final int RES_INT_56 = 4;
    public static final int RES_INT_57 = 40;
    public static final int RES_INT_58 = 4;
    public static final int RES_INT_59 = 15;
    public static final int RES_INT_60 = 9;
    public static final int RES_INT_61 = 5;
    public static final int RES_INT_62 = 0;
    public static final int RES_INT_63 = 5;
    /**
     * 41 is the last valid position in RES_ARRAY_26, which holds 42 entries. 42, held by
     * RES_INT_72, already lies beyond it.
     */
    public static final int RES_INT_64 = 41;
    public static final int RES_INT_65 = 5;
    public static final int RES_INT_66 = 16;
    public static final int RES_INT_67 = 10;
    public static final int RES_INT_68 = 6;
    public static final int RES_INT_69 = 1;
    public static final int RES_INT_70 = 0;
    public static final int RES_INT_71 = 6;
    public static final int RES_INT_72 = 42;
    public static final int RES_INT_73 = 6;
    public static final int RES_INT_74 = 17;
    public static final int RES_INT_75 = 11;
    public static final int RES_INT_76 = 2;
    public static final int RES_INT_77 = 1;
    public static final int RES_INT_78 = 7;
    public static final int RES_INT_79 = 43;
    public static final int RES_INT_80 = 7;
    public static final int RES_INT_81 = 18;
    public static final int RES_INT_82 = 12;
    public static final int RES_INT_83 = 3;
    public static final int RES_INT_84 = 2;
    public static final int RES_INT_85 = 0;
    public static final int RES_INT_86 = 8;
    public static final int RES_INT_87 = 44;
    public static final int RES_INT_88 = 8;
    /**
     * 19 reaches the twentieth entry. RES_ARRAY_58 holds 19 values and ends at 18, so 19 overruns
     * it. RES_ARRAY_59 and RES_ARRAY_61, with 21 entries each, still fit.
     */
    public static final int RES_INT_89 = 19;
    public static final int RES_INT_90 = 13;
    public static final int RES_INT_91 = 4;
    public static final int RES_INT_92 = 3;
    public static final int RES_INT_93 = 1;
    public static final int RES_INT_94 = 9;
    public static final int RES_INT_95 = 45;
    public static final int RES_INT_96 = 9;
    public static final int RES_INT_97 = 20;
    public static final int RES_INT_98 = 14;
    public static final int RES_INT_99 = 5;
    public static final int RES_INT_100 = 4;
    public static final int RES_INT_101 = 2;
    public static final int RES_INT_102 = 10;
    public static final int RES_INT_103 = 46;
    public static final int RES_INT_104 = 10;
    /**
     * 21 is the last position of RES_ARRAY_17, RES_ARRAY_23 and RES_ARRAY_111, which hold 22
     * entries each.
     */
    public static final int RES_INT_105 = 21;
    public static final int RES_INT_106 = 15;
    public static final int RES_INT_107 = 6;
    public static final int RES_INT_108 = 5;
    public static final int RES_INT_109 = 3;
    /**
     * 12 reaches the thirteenth entry. RES_ARRAY_25 has 13 entries, so 12 is its last position.
     * RES_ARRAY_19 and RES_ARRAY_21 have 12 each and end at 11.
     */
    public static final int RES_INT_110 = 12;
    public static final int RES_INT_111 = 47;
    public static final int RES_INT_112 = 11;
    /**
     * 22 is one past the 22-entry arrays above. RES_ARRAY_31 and RES_ARRAY_85, with 23 entries
     * each, end exactly at 22.
     */
    public static final int RES_INT_113 = 22;
    public static final int RES_INT_114 = 16;
    public static final int RES_INT_115 = 7;
    public static final int RES_INT_116 = 6;
    public static final int RES_INT_117 = 4;
    public static final int RES_INT_118 = 14;
    public static final int RES_INT_119 = 48;
    public static final int RES_INT_120 = 23;
    public static final int RES_INT_121 = 17;
    public static final int RES_INT_122 = 8;
    public static final int RES_INT_123 = 7;
    public static final int RES_INT_124 = 5;
    public static final int RES_INT_125 = 49;
    public static final int RES_INT_126 = 24;
    public static final int RES_INT_127 = 18;
    public static final int RES_INT_128 = 9;
    public static final int RES_INT_129 = 8;
    public static final int RES_INT_130 = 6;
    public static final int RES_INT_131 = 0;
    /**
     * 50 needs 51 entries. Among the arrays below, only these are that long: RES_ARRAY_18 (127
     * entries), RES_ARRAY_63 (76), RES_ARRAY_125 (67), and the three long arrays RES_ARRAY_35,
     * RES_ARRAY_36 and RES_ARRAY_38.
     */
    public static final int RES_INT_132 = 50;
    public static final int RES_INT_133 = 25;
    public static final int RES_INT_134 = 19;
    public static final int RES_INT_135 = 9;
    public static final int RES_INT_136 = 7;
    public static final int RES_INT_137 = 51;
    public static final int RES_INT_138 = 0;
    public static final int RES_INT_139 = 26;
    public static final int RES_INT_140 = 20;
    public static final int RES_INT_141 = 10;
    public static final int RES_INT_142 = 0;
    public static final int RES_INT_143 = 52;
    public static final int RES_INT_144 = 1;
    /**
     * 27 needs 28 entries. RES_ARRAY_1 (29) and RES_ARRAY_127 (30) fit; RES_ARRAY_122 (26) does
     * not.
     */
    public static final int RES_INT_145 = 27;
    public static final int RES_INT_146 = 21;
    public static final int RES_INT_147 = 0;
    public static final int RES_INT_148 = 11;
    public static final int RES_INT_149 = 1;
    public static final int RES_INT_150 = 53;
    public static final int RES_INT_151 = 28;
    public static final int RES_INT_152 = 22;
    public static final int RES_INT_153 = 1;
    public static final int RES_INT_154 = 12;
    public static final int RES_INT_155 = 2;
    public static final int RES_INT_156 = 54;
    public static final int RES_INT_157 = 0;
    public static final int RES_INT_158 = 29;
    public static final int RES_INT_159 = 2;
    public static final int RES_INT_160 = 13;
    public static final int RES_INT_161 = 3;
    public static final int RES_INT_162 = 55;
    public static final int RES_INT_163 = 1;
    /**
     * 30 lies just past RES_ARRAY_127, whose 30 entries stop at 29, but stays within RES_ARRAY_96
     * with 35.
     */
    public static final int RES_INT_164 = 30;
    public static final int RES_INT_165 = 0;
    public static final int RES_INT_166 = 0;
    public static final int RES_INT_167 = 4;
    public static final int RES_INT_168 = 56;
    public static final int RES_INT_169 = 2;
    public static final int RES_INT_170 = 31;
    public static final int RES_INT_171 = 1;
    public static final int RES_INT_172 = 1;
    public static final int RES_INT_173 = 5;
    public static final int RES_INT_174 = 59;
    public static final int RES_INT_175 = 3;
    public static final int RES_INT_176 = 32;
    public static final int RES_INT_177 = 2;
    public static final int RES_INT_178 = 0;
    public static final int RES_INT_179 = 6;
    public static final int RES_INT_180 = 60;
    public static final int RES_INT_181 = 4;
    public static final int RES_INT_182 = 33;
    public static final int RES_INT_183 = 1;
    public static final int RES_INT_184 = 7;
    public static final int RES_INT_185 = 61;
    public static final int RES_INT_186 = 5;
    public static final int RES_INT_187 = 34;
    public static final int RES_INT_188 = 0;
    public static final int RES_INT_189 = 8;
    public static final int RES_INT_190 = 62;
    public static final int RES_INT_191 = 6;
    public static final int RES_INT_192 = 35;
    public static final int RES_INT_193 = 1;
    public static final int RES_INT_194 = 0;
    public static final int RES_INT_195 = 0;
    public static final int RES_INT_196 = 9;
    public static final int RES_INT_197 = 63;
    public static final int RES_INT_198 = 7;
    public static final int RES_INT_199 = 36;
    public static final int RES_INT_200 = 2;
    public static final int RES_INT_201 = 1;
    public static final int RES_INT_202 = 1;
    public static final int RES_INT_203 = 10;
    public static final int RES_INT_204 = 64;
    public static final int RES_INT_205 = 8;
    public static final int RES_INT_206 = 37;
    public static final int RES_INT_207 = 3;
    public static final int RES_INT_208 = 2;
    public static final int RES_INT_209 = 11;
    public static final int RES_INT_210 = 65;
    public static final int RES_INT_211 = 9;
    public static final int RES_INT_212 = 39;
    public static final int RES_INT_213 = 4;
    public static final int RES_INT_214 = 0;
    public static final int RES_INT_215 = 0;
    public static final int RES_INT_216 = 3;
    public static final int RES_INT_217 = 12;
    /**
     * 66 is the largest value among all 352 constants. RES_ARRAY_125 holds exactly 67 entries, so
     * 66 is its last valid position. Of the arrays here, 66 fits only RES_ARRAY_125, RES_ARRAY_63,
     * RES_ARRAY_18, RES_ARRAY_35, RES_ARRAY_36 and RES_ARRAY_38.
     */
    public static final int RES_INT_218 = 66;
    public static final int RES_INT_219 = 10;
    public static final int RES_INT_220 = 40;
    public static final int RES_INT_221 = 5;
    public static final int RES_INT_222 = 1;
    public static final int RES_INT_223 = 4;
    public static final int RES_INT_224 = 13;
    public static final int RES_INT_225 = 11;
    public static final int RES_INT_226 = 41;
    /**
     * From RES_INT_227 to the end, every value lies between 0 and 32. Each of these positions
     * therefore stays within any array of 33 or more entries, such as RES_ARRAY_96 with 35.
     */
    public static final int RES_INT_227 = 6;
    public static final int RES_INT_228 = 2;
    public static final int RES_INT_229 = 5;
    public static final int RES_INT_230 = 14;
    public static final int RES_INT_231 = 0;
    public static final int RES_INT_232 = 12;
    public static final int RES_INT_233 = 7;
    public static final int RES_INT_234 = 6;
    public static final int RES_INT_235 = 15;
    public static final int RES_INT_236 = 1;
    public static final int RES_INT_237 = 13;
    public static final int RES_INT_238 = 0;
    public static final int RES_INT_239 = 8;
    public static final int RES_INT_240 = 0;
    public static final int RES_INT_241 = 7;
    public static final int RES_INT_242 = 16;
    public static final int RES_INT_243 = 2;
    public static final int RES_INT_244 = 14;
    public static final int RES_INT_245 = 1;
    public static final int RES_INT_246 = 9;
    public static final int RES_INT_247 = 1;
    public static final int RES_INT_248 = 8;
    public static final int RES_INT_249 = 17;
    public static final int RES_INT_250 = 0;
    public static final int RES_INT_251 = 15;
    public static final int RES_INT_252 = 2;
    public static final int RES_INT_253 = 10;
    public static final int RES_INT_254 = 2;
    public static final int RES_INT_255 = 0;
    public static final int RES_INT_256 = 9;
    public static final int RES_INT_257 = 18;
    public static final int RES_INT_258 = 1;
    public static final int RES_INT_259 = 16;
    public static final int RES_INT_260 = 3;
    public static final int RES_INT_261 = 0;
    public static final int RES_INT_262 = 11;
    public static final int RES_INT_263 = 10;
    public static final int RES_INT_264 = 19;
    public static final int RES_INT_265 = 2;
    public static final int RES_INT_266 = 17;
    public static final int RES_INT_267 = 4;
    public static final int RES_INT_268 = 1;
    public static final int RES_INT_269 = 12;
    public static final int RES_INT_270 = 11;
    public static final int RES_INT_271 = 20;
    public static final int RES_INT_272 = 3;
    public static final int RES_INT_273 = 18;
    public static final int RES_INT_274 = 5;
    public static final int RES_INT_275 = 13;
    public static final int RES_INT_276 = 0;
    public static final int RES_INT_277 = 0;
    public static final int RES_INT_278 = 12;
    public static final int RES_INT_279 = 21;
    public static final int RES_INT_280 = 4;
    public static final int RES_INT_281 = 19;
    public static final int RES_INT_282 = 6;
    public static final int RES_INT_283 = 14;
    public static final int RES_INT_284 = 1;
    public static final int RES_INT_285 = 1;
    public static final int RES_INT_286 = 13;
    public static final int RES_INT_287 = 22;
    public static final int RES_INT_288 = 5;
    public static final int RES_INT_289 = 20;
    public static final int RES_INT_290 = 0;
    public static final int RES_INT_291 = 15;
    public static final int RES_INT_292 = 2;
    public static final int RES_INT_293 = 2;
    /**
     * 14 is one past the end of RES_ARRAY_56 and RES_ARRAY_94, which hold 14 entries each and end
     * at 13. It still fits RES_ARRAY_85 with 23.
     */
    public static final int RES_INT_294 = 14;
    public static final int RES_INT_295 = 23;
    public static final int RES_INT_296 = 6;
    public static final int RES_INT_297 = 16;
    public static final int RES_INT_298 = 3;
    public static final int RES_INT_299 = 3;
    public static final int RES_INT_300 = 15;
    public static final int RES_INT_301 = 24;
    public static final int RES_INT_302 = 7;
    public static final int RES_INT_303 = 0;
    public static final int RES_INT_304 = 0;
    public static final int RES_INT_305 = 19;
    public static final int RES_INT_306 = 4;
    public static final int RES_INT_307 = 4;
    public static final int RES_INT_308 = 16;
    public static final int RES_INT_309 = 25;
    public static final int RES_INT_310 = 1;
    public static final int RES_INT_311 = 1;
    public static final int RES_INT_312 = 20;
    public static final int RES_INT_313 = 5;
    public static final int RES_INT_314 = 17;
    public static final int RES_INT_315 = 26;
    public static final int RES_INT_316 = 0;
    public static final int RES_INT_317 = 6;
    public static final int RES_INT_318 = 18;
    public static final int RES_INT_319 = 27;
    public static final int RES_INT_320 = 0;
    public static final int RES_INT_321 = 1;
    public static final int RES_INT_322 = 0;
    public static final int RES_INT_323 = 0;
    public static final int RES_INT_324 = 7;
    public static final int RES_INT_325 = 19;
    public static final int RES_INT_326 = 28;
    public static final int RES_INT_327 = 1;
    public static final int RES_INT_328 = 3;
    public static final int RES_INT_329 = 1;
    public static final int RES_INT_330 = 1;
    public static final int RES_INT_331 = 8;
    public static final int RES_INT_332 = 20;
    public static final int RES_INT_333 = 29;
    public static final int RES_INT_334 = 2;
    public static final int RES_INT_335 = 4;
    public static final int RES_INT_336 = 2;
    public static final int RES_INT_337 = 0;
    public static final int RES_INT_338 = 2;
    public static final int RES_INT_339 = 9;
    public static final int RES_INT_340 = 21;
    public static final int RES_INT_341 = 30;
    public static final int RES_INT_342 = 5;
    public static final int RES_INT_343 = 1;
    public static final int RES_INT_344 = 22;
    public static final int RES_INT_345 = 31;
    public static final int RES_INT_346 = 6;
    public static final int RES_INT_347 = 0;
    public static final int RES_INT_348 = 2;
    public static final int RES_INT_349 = 1;
    public static final int RES_INT_350 = 0;
    public static final int RES_INT_351 = 23;
    /**
     * 32, the last constant, needs 33 entries. RES_ARRAY_96 (35) and RES_ARRAY_26 (42) hold
     * enough; RES_ARRAY_127 (30) and RES_ARRAY_1 (29) would throw.
     */
    public static final int RES_INT_352 = 32;
    /**
     * The values in each array here run in ascending order. Any lookup that searches by value,
     * such as Arrays.binarySearch, works only while that order holds. Inserting a value anywhere
     * but the end moves every later entry up one position, which changes what each position
     * constant picks out. This array holds 29 values, at positions 0 through 28.
     */
    public static final int[] RES_ARRAY_1 = new int[] { 2130968653, 2130968660, 2130968661, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968934, 2130968956, 2130968957, 2130968991, 2130969103, 2130969110, 2130969118, 2130969119, 2130969123, 2130969140, 2130969172, 2130969406, 2130969512, 2130969572, 2130969590, 2130969591, 2130969780, 2130969784, 2130969942, 2130969955 };
    /**
     * A single value, so only position 0 is valid. Any constant above 0 used with this array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] RES_ARRAY_2 = new int[] { 16842931 };
    public static final int[] RES_ARRAY_3 = new int[] { 16843071 };
    /**
     * Empty: its length is 0, a loop over it runs no times, and every position, including 0, is
     * out of range.
     */
    public static final int[] RES_ARRAY_4 = new int[] { };
    /**
     * Shares some values with RES_ARRAY_1 but not all their positions. 2130968653 and 2130968660
     * sit at 0 and 1 in both arrays, yet 2130969103 is at position 3 here and 13 there, so the
     * same position constant picks different values in the two arrays.
     */
    public static final int[] RES_ARRAY_5 = new int[] { 2130968653, 2130968660, 2130968822, 2130969103, 2130969784, 2130969955 };
    public static final int[] RES_ARRAY_6 = new int[] { 2130969015, 2130969146 };
    public static final int[] RES_ARRAY_7 = new int[] { 16842994, 2130968739, 2130968740, 2130969395, 2130969396, 2130969507, 2130969659, 2130969673 };
    /**
     * Holds the same six values, in the same order, as RES_ARRAY_116, yet the two are separate
     * array objects. == between them is false while Arrays.equals is true, and a write to an
     * element of one leaves the other unchanged.
     */
    public static final int[] RES_ARRAY_8 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] RES_ARRAY_9 = new int[] { 16842960, 16843161 };
    public static final int[] RES_ARRAY_10 = new int[] { 16843161, 16843849, 16843850, 16843851 };
    public static final int[] RES_ARRAY_11 = new int[] { 16842964, 16843919, 16844096, 2130968991, 2130969016, 2130969385, 2130969386, 2130969770 };
    public static final int[] RES_ARRAY_12 = new int[] { 2130969764, 2130969765, 2130969767, 2130969768 };
    public static final int[] RES_ARRAY_13 = new int[] { 2130969378, 2130969379, 2130969380 };
    public static final int[] RES_ARRAY_14 = new int[] { 16843033, 2130969696, 2130969940, 2130969941 };
    public static final int[] RES_ARRAY_15 = new int[] { 16843074, 2130969925, 2130969926, 2130969927 };
    public static final int[] RES_ARRAY_16 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * 16842804 opens this array as well as RES_ARRAY_16, RES_ARRAY_26, RES_ARRAY_81, RES_ARRAY_126
     * and RES_ARRAY_128. Position 0 picks that same value in each of them, but the positions after
     * it diverge.
     */
    public static final int[] RES_ARRAY_17 = new int[] { 16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968972, 2130968973, 2130968974, 2130968975, 2130968977, 2130968978, 2130968979, 2130968980, 2130968995, 2130969048, 2130969081, 2130969090, 2130969297, 2130969388, 2130969846, 2130969901 };
    /**
     * With 127 values this is the longest array in the class. An inserted or removed value here
     * shifts more later positions than in any other array.
     */
    public static final int[] RES_ARRAY_18 = new int[] { 16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968620, 2130968621, 2130968622, 2130968623, 2130968644, 2130968713, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968741, 2130968742, 2130968769, 2130968779, 2130968835, 2130968836, 2130968838, 2130968840, 2130968841, 2130968842, 2130968843, 2130968863, 2130968865, 2130968877, 2130968905, 2130968953, 2130968954, 2130968955, 2130968962, 2130968967, 2130968984, 2130968985, 2130968988, 2130968989, 2130968990, 2130969118, 2130969134, 2130969391, 2130969392, 2130969393, 2130969394, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969540, 2130969541, 2130969542, 2130969571, 2130969573, 2130969598, 2130969600, 2130969601, 2130969602, 2130969633, 2130969636, 2130969637, 2130969638, 2130969684, 2130969685, 2130969811, 2130969869, 2130969871, 2130969872, 2130969873, 2130969875, 2130969876, 2130969877, 2130969878, 2130969889, 2130969890, 2130969957, 2130969958, 2130969960, 2130969961, 2130969998, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021 };
    public static final int[] RES_ARRAY_19 = new int[] { 2130968654, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969120, 2130969121, 2130969455, 2130969521, 2130969996, 2130969997 };
    public static final int[] RES_ARRAY_20 = new int[] { 16843065, 2130969108, 2130969141, 2130969468, 2130969649, 2130969651, 2130969970, 2130969973, 2130969975 };
    public static final int[] RES_ARRAY_21 = new int[] { 2130968662, 2130968991, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969111, 2130969511, 2130969533, 2130969535, 2130969536 };
    public static final int[] RES_ARRAY_22 = new int[] { 16843072, 2130969166 };
    public static final int[] RES_ARRAY_23 = new int[] { 16843039, 16843040, 16843840, 2130968662, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968706, 2130968707, 2130968708, 2130969096, 2130969412, 2130969413, 2130969414, 2130969533, 2130969535, 2130969536, 2130969539, 2130969643, 2130969646 };
    public static final int[] RES_ARRAY_24 = new int[] { 2130968626 };
    public static final int[] RES_ARRAY_25 = new int[] { 16843071, 16843072, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751, 2130968896, 2130968897, 2130968899, 2130968900, 2130968902 };
    public static final int[] RES_ARRAY_26 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968772, 2130968773, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968795, 2130968796, 2130968797, 2130968799, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130969005, 2130969109, 2130969124, 2130969128, 2130969616, 2130969643, 2130969646, 2130969656, 2130969891, 2130969906 };
    public static final int[] RES_ARRAY_27 = new int[] { 2130968771, 2130968791, 2130968792, 2130968793, 2130969640, 2130969674, 2130969675 };
    public static final int[] RES_ARRAY_28 = new int[] { 2130969142, 2130969144, 2130969145 };
    public static final int[] RES_ARRAY_29 = new int[] { 2130968811, 2130968814 };
    public static final int[] RES_ARRAY_30 = new int[] { 2130968812, 2130969443, 2130969641 };
    public static final int[] RES_ARRAY_31 = new int[] { 2130968826, 2130968827, 2130968828, 2130968903, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969032, 2130969092, 2130969459, 2130969623, 2130969625, 2130969771, 2130969942, 2130969944, 2130969945, 2130969952, 2130969956 };
    public static final int[] RES_ARRAY_32 = new int[] { 2130969308, 2130969309 };
    public static final int[] RES_ARRAY_33 = new int[] { 16843173, 16843551, 16844359, 2130968627, 2130969293 };
    public static final int[] RES_ARRAY_34 = new int[] { 16843015, 2130968737, 2130968743, 2130968744 };
    /**
     * RES_ARRAY_35 and RES_ARRAY_38 repeat long runs of the same values, but RES_ARRAY_38 inserts
     * 16843189 and 16843190 early on. As a result, 16843551 sits at position 13 here and at 15
     * there, and later shared values are offset as well.
     */
    public static final int[] RES_ARRAY_35 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968632, 2130968695, 2130968696, 2130968697, 2130968765, 2130968885, 2130968886, 2130968971, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969099, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969357, 2130969358, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969371, 2130969384, 2130969501, 2130969502, 2130969548, 2130969555, 2130969564, 2130969592, 2130969593, 2130969594, 2130969978, 2130969980, 2130969982, 2130970003 };
    public static final int[] RES_ARRAY_36 = new int[] { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968695, 2130968696, 2130968697, 2130968765, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968882, 2130968885, 2130968886, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969099, 2130969301, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969357, 2130969358, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969371, 2130969376, 2130969384 };
    public static final int[] RES_ARRAY_37 = new int[] { 2130968888, 2130969560 };
    /**
     * Holds 122 values against 124 in RES_ARRAY_35. It also leaves out values that array has, such
     * as 2130969328, so the offset between matching values in the two arrays changes more than
     * once along their length.
     */
    public static final int[] RES_ARRAY_38 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968632, 2130968695, 2130968696, 2130968697, 2130968765, 2130968881, 2130968885, 2130968886, 2130968951, 2130968971, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969099, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969352, 2130969353, 2130969354, 2130969355, 2130969357, 2130969358, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969371, 2130969384, 2130969501, 2130969502, 2130969548, 2130969555, 2130969564, 2130969594, 2130969980, 2130969982 };
    public static final int[] RES_ARRAY_39 = new int[] { 2130969195, 2130969769 };
    public static final int[] RES_ARRAY_40 = new int[] { 16842931, 2130969305, 2130969306, 2130969307, 2130969356, 2130969369, 2130969370 };
    public static final int[] RES_ARRAY_41 = new int[] { 2130968642, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968935, 2130968936, 2130968937, 2130969465 };
    public static final int[] RES_ARRAY_42 = new int[] { 2130968640, 2130968641, 2130968692, 2130968834, 2130968976, 2130969095, 2130969683, 2130969913 };
    /**
     * 2130968991 also appears at position 12 in RES_ARRAY_1, at 3 in RES_ARRAY_11 and at 1 in
     * RES_ARRAY_44, so finding a value means searching the specific array rather than reusing one
     * position.
     */
    public static final int[] RES_ARRAY_43 = new int[] { 2130968991 };
    public static final int[] RES_ARRAY_44 = new int[] { 2130968825, 2130968991, 2130969026, 2130969109, 2130969656, 2130969669 };
    public static final int[] RES_ARRAY_45 = new int[] { 2130968698, 2130968699 };
    public static final int[] RES_ARRAY_46 = new int[] { 16842766, 2130968662, 2130968663, 2130968712, 2130968991, 2130969005, 2130969038, 2130969039, 2130969109, 2130969122, 2130969457, 2130969578, 2130969616, 2130969643, 2130969646, 2130969656, 2130969991 };
    public static final int[] RES_ARRAY_47 = new int[] { 2130968698 };
    public static final int[] RES_ARRAY_48 = new int[] { 2130969183, 2130969389 };
    public static final int[] RES_ARRAY_49 = new int[] { 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088 };
    public static final int[] RES_ARRAY_50 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969080, 2130969089, 2130969090, 2130969091, 2130969987 };
    public static final int[] RES_ARRAY_51 = new int[] { 16843017, 16843264, 2130969093 };
    /**
     * 16842961 is at position 2 here but at 1 in RES_ARRAY_53, which lacks 16842960.
     */
    public static final int[] RES_ARRAY_52 = new int[] { 16842755, 16842960, 16842961 };
    public static final int[] RES_ARRAY_53 = new int[] { 16842755, 16842961 };
    public static final int[] RES_ARRAY_54 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] RES_ARRAY_55 = new int[] { 16843173, 16844052 };
    public static final int[] RES_ARRAY_56 = new int[] { 2130968629, 2130968709, 2130968730, 2130968904, 2130968925, 2130969135, 2130969136, 2130969137, 2130969138, 2130969531, 2130969618, 2130969619, 2130969621, 2130970005 };
    public static final int[] RES_ARRAY_57 = new int[] { 2130969412, 2130969413, 2130969414, 2130969533, 2130969535, 2130969536, 2130969539 };
    public static final int[] RES_ARRAY_58 = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968927, 2130969094, 2130969501, 2130969503, 2130969978, 2130969980, 2130969982 };
    /**
     * RES_ARRAY_59 and RES_ARRAY_61 both hold 21 values and agree through position 15. At position
     * 16, RES_ARRAY_59 has 2130970007 while RES_ARRAY_61 has 2130970006, and each later position
     * differs by the same one-step shift.
     */
    public static final int[] RES_ARRAY_59 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968927, 2130969094, 2130969501, 2130969503, 2130969980, 2130969982, 2130970007, 2130970008, 2130970009, 2130970010, 2130970011 };
    public static final int[] RES_ARRAY_60 = new int[] { 2130968927, 2130968971, 2130969094, 2130969193, 2130969503, 2130969548, 2130969550, 2130969551, 2130969552, 2130969553, 2130969676, 2130969980 };
    public static final int[] RES_ARRAY_61 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968927, 2130969094, 2130969501, 2130969503, 2130969980, 2130969982, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010 };
    public static final int[] RES_ARRAY_62 = new int[] { 2130969094, 2130969503, 2130969504, 2130969505, 2130969523, 2130969525, 2130969526, 2130969984, 2130969985, 2130969986, 2130970000, 2130970001, 2130970002 };
    public static final int[] RES_ARRAY_63 = new int[] { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968695, 2130968696, 2130968697, 2130968765, 2130968885, 2130968886, 2130969099, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969357, 2130969358, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969371, 2130969384, 2130969456, 2130969461, 2130969467, 2130969471 };
    public static final int[] RES_ARRAY_64 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968957, 2130968965, 2130969462, 2130969655 };
    public static final int[] RES_ARRAY_65 = new int[] { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] RES_ARRAY_66 = new int[] { 2130969139, 2130969143 };
    public static final int[] RES_ARRAY_67 = new int[] { 16843436, 16843437 };
    public static final int[] RES_ARRAY_68 = new int[] { 2130968655, 2130968656, 2130968657, 2130968658 };
    public static final int[] RES_ARRAY_69 = new int[] { 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420 };
    public static final int[] RES_ARRAY_70 = new int[] { 16843296, 2130969671, 2130969672 };
    public static final int[] RES_ARRAY_71 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663, 2130968913, 2130968991, 2130969123, 2130969125, 2130969126, 2130969127, 2130969129, 2130969130, 2130969616, 2130969643, 2130969646, 2130969772, 2130969773 };
    public static final int[] RES_ARRAY_72 = new int[] { 2130968770, 2130969640, 2130969675 };
    /**
     * Its last value, 2130970024, is the largest in the class. It is still below Integer.MAX_VALUE
     * of 2147483647, which is why a plain int literal can hold every value here; a value above
     * that limit would not compile as an int literal.
     */
    public static final int[] RES_ARRAY_73 = new int[] { 16843277, 2130968940, 2130968941, 2130968942, 2130968943, 2130969518, 2130969599, 2130970022, 2130970023, 2130970024 };
    public static final int[] RES_ARRAY_74 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969164, 2130969176, 2130969177, 2130969184, 2130969185, 2130969189 };
    public static final int[] RES_ARRAY_75 = new int[] { 16843237, 2130968748, 2130968772, 2130968774, 2130968775, 2130968776, 2130968777, 2130969616, 2130969643, 2130969646, 2130969766, 2130969772, 2130969773 };
    /**
     * 2130969992 is at position 2 here, at 1 in RES_ARRAY_78 and at 0 in RES_ARRAY_120, because
     * each array keeps its own ascending order.
     */
    public static final int[] RES_ARRAY_76 = new int[] { 2130968743, 2130968764, 2130969992 };
    public static final int[] RES_ARRAY_77 = new int[] { 2130968958, 2130968963, 2130968964, 2130968966, 2130969298 };
    public static final int[] RES_ARRAY_78 = new int[] { 2130968743, 2130969992 };
    /**
     * These two values, 2130969643 and 2130969646, sit at positions 0 and 1 here but at 17 and 18
     * in RES_ARRAY_71. They also appear in other arrays, such as RES_ARRAY_46, RES_ARRAY_75 and
     * RES_ARRAY_125, at positions of their own.
     */
    public static final int[] RES_ARRAY_79 = new int[] { 2130969643, 2130969646 };
    public static final int[] RES_ARRAY_80 = new int[] { 16843958, 16844159, 2130969388 };
    public static final int[] RES_ARRAY_81 = new int[] { 16842804, 16844159, 2130969388 };
    public static final int[] RES_ARRAY_82 = new int[] { 2130968813, 2130969194 };
    public static final int[] RES_ARRAY_83 = new int[] { 2130969407, 2130969409, 2130969511, 2130969781, 2130969943 };
    public static final int[] RES_ARRAY_84 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * Holds 23 values, positions 0 to 22. The first 13 fall in the lower numeric range and the
     * remaining 10 in the higher one, in keeping with the ascending order.
     */
    public static final int[] RES_ARRAY_85 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968628, 2130968889, 2130969129, 2130969130, 2130969522, 2130969650, 2130969963 };
    public static final int[] RES_ARRAY_86 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969577, 2130969774 };
    public static final int[] RES_ARRAY_87 = new int[] { 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477 };
    public static final int[] RES_ARRAY_88 = new int[] { 2130968631, 2130968632, 2130968971, 2130969500, 2130969502, 2130969548, 2130969592, 2130969593, 2130969594, 2130969980 };
    public static final int[] RES_ARRAY_89 = new int[] { 2130969524, 2130969527 };
    public static final int[] RES_ARRAY_90 = new int[] { 2130968637, 2130968926, 2130969301, 2130969478, 2130969501, 2130969657 };
    public static final int[] RES_ARRAY_91 = new int[] { 2130968944, 2130969302 };
    public static final int[] RES_ARRAY_92 = new int[] { 2130969843, 2130969844, 2130969845 };
    public static final int[] RES_ARRAY_93 = new int[] { 16843093, 16843097, 16843173, 2130969411, 2130969643 };
    public static final int[] RES_ARRAY_94 = new int[] { 2130968662, 2130968991, 2130969162, 2130969163, 2130969168, 2130969169, 2130969173, 2130969174, 2130969175, 2130969187, 2130969188, 2130969189, 2130969296, 2130969463 };
    public static final int[] RES_ARRAY_95 = new int[] { 2130969102, 2130969171, 2130969464, 2130969533, 2130969539 };
    /**
     * Holds 35 values, positions 0 to 34. This is enough for every position constant from
     * RES_INT_227 onward, since all of them are at most 32.
     */
    public static final int[] RES_ARRAY_96 = new int[] { 16842931, 16842964, 16842973, 16843039, 2130968715, 2130968963, 2130968964, 2130968982, 2130968991, 2130969102, 2130969163, 2130969165, 2130969167, 2130969168, 2130969169, 2130969170, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969186, 2130969189, 2130969190, 2130969463, 2130969643, 2130969646, 2130969775, 2130969776, 2130969777, 2130969778, 2130969964 };
    public static final int[] RES_ARRAY_97 = new int[] { 2130968810, 2130969841 };
    public static final int[] RES_ARRAY_98 = new int[] { 2130968643, 2130968968, 2130968969, 2130968970, 2130969387, 2130969452, 2130969460, 2130969506, 2130969516, 2130969529, 2130969617, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969965, 2130969966, 2130969967 };
    public static final int[] RES_ARRAY_99 = new int[] { 16843126, 16843465, 2130969530 };
    /**
     * Like the other one-entry arrays, only position 0 is valid here.
     */
    public static final int[] RES_ARRAY_100 = new int[] { 2130969763 };
    public static final int[] RES_ARRAY_101 = new int[] { 16842972, 16843551, 2130969344, 2130969501, 2130970003 };
    public static final int[] RES_ARRAY_102 = new int[] { 2130969443 };
    public static final int[] RES_ARRAY_103 = new int[] { 2130969469, 2130969995 };
    public static final int[] RES_ARRAY_104 = new int[] { 2130969532, 2130969538 };
    public static final int[] RES_ARRAY_105 = new int[] { 16842948, 16842987, 16842993, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969303, 2130969615, 2130969682, 2130969755 };
    public static final int[] RES_ARRAY_106 = new int[] { 2130969147 };
    public static final int[] RES_ARRAY_107 = new int[] { 2130968705 };
    public static final int[] RES_ARRAY_108 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968815, 2130968880, 2130968946, 2130969097, 2130969131, 2130969300, 2130969595, 2130969596, 2130969631, 2130969632, 2130969779, 2130969806, 2130970004 };
    public static final int[] RES_ARRAY_109 = new int[] { 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918 };
    /**
     * Shares 2130968896 through 2130968902 with RES_ARRAY_25, but that array lacks 2130968898 and
     * 2130968901. So 2130968899 is at position 3 here and at 10 there.
     */
    public static final int[] RES_ARRAY_110 = new int[] { 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130969643, 2130969646, 2130969772, 2130969773 };
    public static final int[] RES_ARRAY_111 = new int[] { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969100, 2130969101, 2130969294, 2130969295, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969922, 2130969923, 2130969924, 2130969928, 2130969970, 2130969971, 2130969972, 2130969974 };
    public static final int[] RES_ARRAY_112 = new int[] { 2130969678, 2130969679, 2130969680 };
    public static final int[] RES_ARRAY_113 = new int[] { 16843039, 2130968613, 2130968633, 2130968659, 2130968662, 2130968663, 2130968991, 2130969453 };
    public static final int[] RES_ARRAY_114 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969572 };
    public static final int[] RES_ARRAY_115 = new int[] { 16842960, 2130968887 };
    /**
     * Equal in content to RES_ARRAY_8 but a distinct object, so changing an element here affects
     * only this array.
     */
    public static final int[] RES_ARRAY_116 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] RES_ARRAY_117 = new int[] { 16843161 };
    public static final int[] RES_ARRAY_118 = new int[] { 2130968947 };
    public static final int[] RES_ARRAY_119 = new int[] { 16843044, 16843045, 16843074, 2130969658, 2130969690, 2130969809, 2130969810, 2130969812, 2130969919, 2130969920, 2130969921, 2130969969, 2130969976, 2130969977 };
    public static final int[] RES_ARRAY_120 = new int[] { 2130969992 };
    public static final int[] RES_ARRAY_121 = new int[] { 16842754, 16842994, 16843087 };
    /**
     * Holds 26 values, positions 0 to 25. The unbroken run from 2130969813 to 2130969834 fills
     * positions 0 to 21, and four single values follow at 22 to 25.
     */
    public static final int[] RES_ARRAY_122 = new int[] { 2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969836, 2130969838, 2130969839, 2130969840 };
    public static final int[] RES_ARRAY_123 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969081, 2130969090, 2130969846, 2130969901 };
    public static final int[] RES_ARRAY_124 = new int[] { 2130969896 };
    /**
     * Its 67 entries put its last position at 66, the largest constant value above. Any position
     * from 0 to 66 is therefore in range for this array.
     */
    public static final int[] RES_ARRAY_125 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969017, 2130969104, 2130969105, 2130969106, 2130969107, 2130969114, 2130969115, 2130969116, 2130969117, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969557, 2130969558, 2130969559, 2130969574, 2130969575, 2130969576, 2130969643, 2130969646, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969802, 2130969803, 2130969804 };
    public static final int[] RES_ARRAY_126 = new int[] { 16842804, 2130969003, 2130969004 };
    public static final int[] RES_ARRAY_127 = new int[] { 16842927, 16843072, 2130968738, 2130968823, 2130968824, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130969406, 2130969408, 2130969454, 2130969463, 2130969509, 2130969510, 2130969572, 2130969780, 2130969782, 2130969783, 2130969942, 2130969946, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951, 2130969953, 2130969954 };
    public static final int[] RES_ARRAY_128 = new int[] { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968662 };
    public static final int[] RES_ARRAY_129 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969978 };
    public static final int[] RES_ARRAY_130 = new int[] { 16842960, 2130968651, 2130968883, 2130968884, 2130968986, 2130969302, 2130969498, 2130969548, 2130969756, 2130969979, 2130969981 };
    /**
     * 2130968887 opens this array at position 0 but is at position 1 in RES_ARRAY_115, after
     * 16842960.
     */
    public static final int[] RES_ARRAY_131 = new int[] { 2130968887, 2130969608, 2130969609, 2130969610, 2130969611 };
    public static final int[] RES_ARRAY_132 = new int[] { 16842752, 16842970, 2130969534, 2130969537, 2130969911 };
    public static final int[] RES_ARRAY_133 = new int[] { 16842964, 2130968662, 2130968663 };
    public static final int[] RES_ARRAY_134 = new int[] { 16842948 };
    /**
     * 16842960 is at position 0 here and in RES_ARRAY_115 and RES_ARRAY_130, but at position 1 in
     * RES_ARRAY_35, RES_ARRAY_38, RES_ARRAY_52 and RES_ARRAY_84.
     */
    public static final int[] RES_ARRAY_135 = new int[] { 16842960, 16842994, 16842995 };
    /**
     * Not a copy: this field holds the same array object that R.styleable.Insets refers to, taken
     * when this class initializes. A write to an element through either name is seen through both.
     */
    public static final int[] Insets = com.ixvirex.discount.R.styleable.Insets;
    /**
     * Each of these four reads the same-named field of R.styleable rather than holding a number of
     * its own. Rebuilding against a regenerated R.styleable changes them with no edit here.
     */
    public static final int Insets_fitLeftSystemWindow = com.ixvirex.discount.R.styleable.Insets_fitLeftSystemWindow;
    public static final int Insets_fitTopSystemWindow = com.ixvirex.discount.R.styleable.Insets_fitTopSystemWindow;
    public static final int Insets_fitRightSystemWindow = com.ixvirex.discount.R.styleable.Insets_fitRightSystemWindow;
    public static final int Insets_fitBottomSystemWindow = com.ixvirex.discount.R.styleable.Insets_fitBottomSystemWindow;

}
