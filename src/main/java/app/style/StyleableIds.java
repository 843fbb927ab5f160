/*
 * Holds two kinds of public static data and nothing else: int fields whose values run from 0 to
 * 71, and int arrays of eight-digit and ten-digit literals. No code here reads or writes any of
 * them, and no method ties a field to an array. None is final, so the first read of any field
 * initializes the whole class: every initializer runs in textual order and every array is
 * allocated at once. Nothing is copied on read, so a reassignment or element write by one caller
 * is seen by every later reader.
 */
package app.style;

/**
 * Declared abstract with no abstract members and no explicit constructor, so the compiler supplies
 * a default one. The keyword blocks only a direct new, not a subclass. The int fields are not
 * final, so none is a compile-time constant: other classes read the current value at run time
 * rather than inlining it. For the same reason they cannot serve as switch case labels.
 */
public abstract class StyleableIds {
    /**
     * ATTR_A through ATTR_P (there is no ATTR_Q) rise by one per letter from 6 to 21, so ATTR_H,
     * the eighth letter, holds 6 + 7 = 13.
     */
    public static int ATTR_A = 6;
    /**
     * Values repeat across unrelated names: ATTR_A0 holds 21, as do ATTR_P and ATTR_D7. An
     * equality test between two of these fields can be true even when the names share nothing, and
     * searching for a number finds several fields.
     */
    public static int ATTR_A0 = 21;
    /**
     * ATTR_A1 and ATTR_A2 both start at 0 but are separate variables, so reassigning one leaves
     * the other at 0. Suffix-1 fields come in short groups that start at 0: A1 to B1, D1 to F1, V1
     * to W1, and Z1 alone.
     */
    public static int ATTR_A1 = 0;
    public static int ATTR_A2 = 0;
    /**
     * From ATTR_A3/ATTR_A5 to ATTR_F3/ATTR_F5 the suffix-3 and suffix-5 fields hold equal values,
     * 4 up to 9, and from H to N they are again equal, 0 up to 6. They differ elsewhere: ATTR_O3
     * is 7 while ATTR_O5 is 9.
     */
    public static int ATTR_A3 = 4;
    public static int ATTR_A5 = 4;
    /**
     * Suffix-6 fields ATTR_A6 to ATTR_G6 hold 3 to 9. Later ones start over from 0, so ATTR_A6 = 3
     * and ATTR_V6 = 3 share a value.
     */
    public static int ATTR_A6 = 3;
    /**
     * The upper-case suffix-7 fields form one unbroken run, one per letter from ATTR_A7 = 18 to
     * ATTR_Z7 = 43. ATTR_M7, the thirteenth letter, holds 18 + 12 = 30.
     */
    public static int ATTR_A7 = 18;
    public static int ATTR_B = 7;
    public static int ATTR_B0 = 23;
    public static int ATTR_B1 = 1;
    public static int ATTR_B2 = 1;
    public static int ATTR_B3 = 5;
    public static int ATTR_B5 = 5;
    public static int ATTR_B6 = 4;
    public static int ATTR_B7 = 19;
    /**
     * Suffix-8 upper-case fields start at 0 twice: ATTR_B8 to ATTR_D8 hold 0 to 2, and ATTR_G8 to
     * ATTR_N8 hold 0 to 7.
     */
    public static int ATTR_B8 = 0;
    public static int ATTR_C = 8;
    public static int ATTR_C2 = 2;
    public static int ATTR_C3 = 6;
    public static int ATTR_C5 = 6;
    public static int ATTR_C6 = 5;
    public static int ATTR_C7 = 20;
    public static int ATTR_C8 = 1;
    public static int ATTR_D = 9;
    public static int ATTR_D1 = 0;
    public static int ATTR_D2 = 3;
    public static int ATTR_D3 = 7;
    public static int ATTR_D5 = 7;
    public static int ATTR_D6 = 6;
    public static int ATTR_D7 = 21;
    public static int ATTR_D8 = 2;
    public static int ATTR_E = 10;
    public static int ATTR_E1 = 1;
    public static int ATTR_E3 = 8;
    public static int ATTR_E5 = 8;
    public static int ATTR_E6 = 7;
    public static int ATTR_E7 = 22;
    public static int ATTR_F = 11;
    /**
     * Upper-case suffix-0 values are irregular at first (ATTR_A0 21, ATTR_B0 23, ATTR_F0 3). From
     * ATTR_I0 = 0 they rise without a gap to ATTR_Z0 = 17, which is 18 letters for 18 values.
     */
    public static int ATTR_F0 = 3;
    public static int ATTR_F1 = 2;
    public static int ATTR_F3 = 9;
    public static int ATTR_F5 = 9;
    public static int ATTR_F6 = 8;
    public static int ATTR_F7 = 23;
    public static int ATTR_G = 12;
    /**
     * ATTR_G2 starts a suffix-2 group at 0 that ends at ATTR_L2 = 5. The earlier group ATTR_A2 to
     * ATTR_D2 holds 0 to 3.
     */
    public static int ATTR_G2 = 0;
    public static int ATTR_G6 = 9;
    public static int ATTR_G7 = 24;
    public static int ATTR_G8 = 0;
    public static int ATTR_H = 13;
    public static int ATTR_H2 = 1;
    public static int ATTR_H3 = 0;
    public static int ATTR_H5 = 0;
    public static int ATTR_H7 = 25;
    public static int ATTR_H8 = 1;
    public static int ATTR_I = 14;
    public static int ATTR_I0 = 0;
    public static int ATTR_I2 = 2;
    public static int ATTR_I3 = 1;
    public static int ATTR_I5 = 1;
    public static int ATTR_I7 = 26;
    public static int ATTR_I8 = 2;
    public static int ATTR_J = 15;
    public static int ATTR_J0 = 1;
    public static int ATTR_J2 = 3;
    public static int ATTR_J3 = 2;
    public static int ATTR_J5 = 2;
    public static int ATTR_J7 = 27;
    public static int ATTR_J8 = 3;
    public static int ATTR_K = 16;
    public static int ATTR_K0 = 2;
    public static int ATTR_K2 = 4;
    public static int ATTR_K3 = 3;
    /**
     * Suffix-4 fields start at 0 here (K4 to O4 hold 0 to 4) and again at ATTR_Q4 (Q4 to Z4 hold 0
     * to 9). The count carries on into ATTR_LOWER_A4 = 9 and ATTR_LOWER_B4 = 10, so ATTR_Z4 and
     * ATTR_LOWER_A4 both hold 9.
     */
    public static int ATTR_K4 = 0;
    public static int ATTR_K5 = 3;
    public static int ATTR_K7 = 28;
    public static int ATTR_K8 = 4;
    public static int ATTR_L = 17;
    public static int ATTR_L0 = 3;
    public static int ATTR_L2 = 5;
    public static int ATTR_L3 = 4;
    public static int ATTR_L4 = 1;
    public static int ATTR_L5 = 4;
    public static int ATTR_L7 = 29;
    public static int ATTR_L8 = 5;
    public static int ATTR_M = 18;
    public static int ATTR_M0 = 4;
    public static int ATTR_M3 = 5;
    public static int ATTR_M4 = 2;
    public static int ATTR_M5 = 5;
    public static int ATTR_M7 = 30;
    public static int ATTR_M8 = 6;
    public static int ATTR_N = 19;
    public static int ATTR_N0 = 5;
    /**
     * ATTR_N2 starts the suffix-2 count at 0 again and it rises by one per letter to ATTR_Z2 = 12.
     * N to Z is 13 letters, so 0 to 12.
     */
    public static int ATTR_N2 = 0;
    public static int ATTR_N3 = 6;
    public static int ATTR_N4 = 3;
    public static int ATTR_N5 = 6;
    public static int ATTR_N7 = 31;
    public static int ATTR_N8 = 7;
    public static int ATTR_O = 20;
    public static int ATTR_O0 = 6;
    public static int ATTR_O2 = 1;
    public static int ATTR_O3 = 7;
    public static int ATTR_O4 = 4;
    /**
     * ATTR_O5 jumps to 9 after ATTR_N5 = 6, and ATTR_P5 continues at 10. ATTR_R5 then starts over
     * at 2 and climbs to ATTR_V5 = 6.
     */
    public static int ATTR_O5 = 9;
    /**
     * ATTR_O6 holds 0, and so does ATTR_S6, where a run starts that ends at ATTR_Z6 = 7.
     */
    public static int ATTR_O6 = 0;
    public static int ATTR_O7 = 32;
    public static int ATTR_P = 21;
    public static int ATTR_P0 = 7;
    public static int ATTR_P2 = 2;
    /**
     * The suffix-3 values jump here: ATTR_O3 is 7, but ATTR_P3 is 11 and ATTR_Q3 is 12. From
     * ATTR_S3 = 0 they start over, reaching ATTR_W3 = 4 and then ATTR_X3 = 6.
     */
    public static int ATTR_P3 = 11;
    public static int ATTR_P5 = 10;
    public static int ATTR_P7 = 33;
    public static int ATTR_Q0 = 8;
    public static int ATTR_Q2 = 3;
    public static int ATTR_Q3 = 12;
    public static int ATTR_Q4 = 0;
    public static int ATTR_Q7 = 34;
    /**
     * The suffix-less upper-case fields start over here: ATTR_R to ATTR_Y hold 1 to 8, and no
     * ATTR_Z exists. ATTR_W and ATTR_A both hold 6, and ATTR_R equals ATTR_B1 at 1.
     */
    public static int ATTR_R = 1;
    public static int ATTR_R0 = 9;
    public static int ATTR_R2 = 4;
    public static int ATTR_R4 = 1;
    public static int ATTR_R5 = 2;
    public static int ATTR_R7 = 35;
    public static int ATTR_S = 2;
    public static int ATTR_S0 = 10;
    public static int ATTR_S2 = 5;
    public static int ATTR_S3 = 0;
    public static int ATTR_S4 = 2;
    public static int ATTR_S5 = 3;
    public static int ATTR_S6 = 0;
    public static int ATTR_S7 = 36;
    public static int ATTR_T = 3;
    public static int ATTR_T0 = 11;
    public static int ATTR_T2 = 6;
    public static int ATTR_T3 = 1;
    public static int ATTR_T4 = 3;
    public static int ATTR_T5 = 4;
    public static int ATTR_T6 = 1;
    public static int ATTR_T7 = 37;
    public static int ATTR_U = 4;
    public static int ATTR_U0 = 12;
    public static int ATTR_U2 = 7;
    public static int ATTR_U3 = 2;
    public static int ATTR_U4 = 4;
    public static int ATTR_U5 = 5;
    public static int ATTR_U6 = 2;
    public static int ATTR_U7 = 38;
    public static int ATTR_V = 5;
    public static int ATTR_V0 = 13;
    public static int ATTR_V1 = 0;
    public static int ATTR_V2 = 8;
    public static int ATTR_V3 = 3;
    public static int ATTR_V4 = 5;
    public static int ATTR_V5 = 6;
    public static int ATTR_V6 = 3;
    public static int ATTR_V7 = 39;
    public static int ATTR_W = 6;
    public static int ATTR_W0 = 14;
    public static int ATTR_W1 = 1;
    public static int ATTR_W2 = 9;
    public static int ATTR_W3 = 4;
    public static int ATTR_W4 = 6;
    public static int ATTR_W6 = 4;
    public static int ATTR_W7 = 40;
    public static int ATTR_X = 7;
    public static int ATTR_X0 = 15;
    public static int ATTR_X2 = 10;
    public static int ATTR_X3 = 6;
    public static int ATTR_X4 = 7;
    /**
     * ATTR_X5 holds 0, ATTR_Y5 2 and ATTR_Z5 3, so no upper-case suffix-5 field in this tail holds
     * 1.
     */
    public static int ATTR_X5 = 0;
    public static int ATTR_X6 = 5;
    public static int ATTR_X7 = 41;
    public static int ATTR_Y = 8;
    public static int ATTR_Y0 = 16;
    public static int ATTR_Y2 = 11;
    public static int ATTR_Y3 = 7;
    public static int ATTR_Y4 = 8;
    public static int ATTR_Y5 = 2;
    public static int ATTR_Y6 = 6;
    public static int ATTR_Y7 = 42;
    public static int ATTR_Z0 = 17;
    public static int ATTR_Z1 = 0;
    public static int ATTR_Z2 = 12;
    public static int ATTR_Z3 = 8;
    public static int ATTR_Z4 = 9;
    public static int ATTR_Z5 = 3;
    public static int ATTR_Z6 = 7;
    public static int ATTR_Z7 = 43;
    /**
     * The LOWER_…1 fields rise by one per letter from ATTR_LOWER_A1 = 18 to ATTR_LOWER_T1 = 37,
     * matching the upper-case suffix-7 run letter for letter; ATTR_LOWER_K1 and ATTR_K7 are both
     * 28. After T1 come ATTR_LOWER_U1 = 39, ATTR_LOWER_V1 = 40 and ATTR_LOWER_W1 = 41.
     */
    public static int ATTR_LOWER_A1 = 18;
    /**
     * ATTR_LOWER_A3 to ATTR_LOWER_D3 hold 13 to 16, and ATTR_LOWER_E3 to ATTR_LOWER_G3 hold 19 to
     * 21. Later LOWER_…3 groups start over at 0 (ATTR_LOWER_I3, ATTR_LOWER_W3) or at 1
     * (ATTR_LOWER_N3).
     */
    public static int ATTR_LOWER_A3 = 13;
    public static int ATTR_LOWER_A4 = 9;
    /**
     * ATTR_LOWER_A5 to ATTR_LOWER_D5 hold 10 to 13. The other LOWER_…5 fields start over at 0:
     * ATTR_LOWER_M5, ATTR_LOWER_S5, and ATTR_LOWER_W5, which begins a run up to ATTR_LOWER_Z5 = 3.
     */
    public static int ATTR_LOWER_A5 = 10;
    /**
     * The LOWER_…6 fields rise without a gap from ATTR_LOWER_A6 = 4 to ATTR_LOWER_U6 = 24, 21
     * letters for 21 values. ATTR_LOWER_X6 to ATTR_LOWER_Z6 then start over at 0 and reach 2.
     */
    public static int ATTR_LOWER_A6 = 4;
    /**
     * LOWER_…7 values are A7 8, B7 9, C7 10, D7 12 and E7 14. ATTR_LOWER_G7 and ATTR_LOWER_I7 are
     * both 0, and ATTR_LOWER_J7 through ATTR_LOWER_Z7 rise from 1 to 17.
     */
    public static int ATTR_LOWER_A7 = 8;
    /**
     * The LOWER_…8 fields carry on the upper-case suffix-7 run: ATTR_Z7 is 43 and ATTR_LOWER_A8 is
     * 44, rising by one to ATTR_LOWER_P8 = 59.
     */
    public static int ATTR_LOWER_A8 = 44;
    /**
     * ATTR_LOWER_B0 to ATTR_LOWER_D0 hold 0 to 2. ATTR_LOWER_F0 starts over at 0 and rises by one
     * per letter to ATTR_LOWER_Z0 = 20, 21 letters for 21 values.
     */
    public static int ATTR_LOWER_B0 = 0;
    public static int ATTR_LOWER_B1 = 19;
    public static int ATTR_LOWER_B3 = 14;
    public static int ATTR_LOWER_B4 = 10;
    public static int ATTR_LOWER_B5 = 11;
    public static int ATTR_LOWER_B6 = 5;
    public static int ATTR_LOWER_B7 = 9;
    public static int ATTR_LOWER_B8 = 45;
    public static int ATTR_LOWER_C0 = 1;
    public static int ATTR_LOWER_C1 = 20;
    public static int ATTR_LOWER_C3 = 15;
    public static int ATTR_LOWER_C5 = 12;
    public static int ATTR_LOWER_C6 = 6;
    public static int ATTR_LOWER_C7 = 10;
    public static int ATTR_LOWER_C8 = 46;
    public static int ATTR_LOWER_D0 = 2;
    public static int ATTR_LOWER_D1 = 21;
    public static int ATTR_LOWER_D3 = 16;
    public static int ATTR_LOWER_D5 = 13;
    public static int ATTR_LOWER_D6 = 7;
    public static int ATTR_LOWER_D7 = 12;
    public static int ATTR_LOWER_D8 = 47;
    public static int ATTR_LOWER_E1 = 22;
    /**
     * ATTR_LOWER_E2 to ATTR_LOWER_G2 hold 0 to 2, and the only other LOWER_…2 fields,
     * ATTR_LOWER_W2 and ATTR_LOWER_X2, hold 0 and 1.
     */
    public static int ATTR_LOWER_E2 = 0;
    public static int ATTR_LOWER_E3 = 19;
    public static int ATTR_LOWER_E6 = 8;
    public static int ATTR_LOWER_E7 = 14;
    public static int ATTR_LOWER_E8 = 48;
    public static int ATTR_LOWER_F0 = 0;
    public static int ATTR_LOWER_F1 = 23;
    public static int ATTR_LOWER_F2 = 1;
    public static int ATTR_LOWER_F3 = 20;
    /**
     * LOWER_…4 fields come in short runs that each start at 0: F4 to G4, I4 to J4, M4 to O4, Q4 to
     * S4, and V4 to Z4, which reaches 4.
     */
    public static int ATTR_LOWER_F4 = 0;
    public static int ATTR_LOWER_F6 = 9;
    public static int ATTR_LOWER_F8 = 49;
    public static int ATTR_LOWER_G0 = 1;
    public static int ATTR_LOWER_G1 = 24;
    public static int ATTR_LOWER_G2 = 2;
    public static int ATTR_LOWER_G3 = 21;
    public static int ATTR_LOWER_G4 = 1;
    public static int ATTR_LOWER_G6 = 10;
    public static int ATTR_LOWER_G7 = 0;
    public static int ATTR_LOWER_G8 = 50;
    public static int ATTR_LOWER_H0 = 2;
    public static int ATTR_LOWER_H1 = 25;
    public static int ATTR_LOWER_H6 = 11;
    public static int ATTR_LOWER_H8 = 51;
    public static int ATTR_LOWER_I0 = 3;
    public static int ATTR_LOWER_I1 = 26;
    public static int ATTR_LOWER_I3 = 0;
    public static int ATTR_LOWER_I4 = 0;
    public static int ATTR_LOWER_I6 = 12;
    public static int ATTR_LOWER_I7 = 0;
    public static int ATTR_LOWER_I8 = 52;
    public static int ATTR_LOWER_J0 = 4;
    public static int ATTR_LOWER_J1 = 27;
    public static int ATTR_LOWER_J3 = 1;
    public static int ATTR_LOWER_J4 = 1;
    public static int ATTR_LOWER_J6 = 13;
    public static int ATTR_LOWER_J7 = 1;
    public static int ATTR_LOWER_J8 = 53;
    public static int ATTR_LOWER_K0 = 5;
    public static int ATTR_LOWER_K1 = 28;
    public static int ATTR_LOWER_K3 = 2;
    public static int ATTR_LOWER_K6 = 14;
    public static int ATTR_LOWER_K7 = 2;
    public static int ATTR_LOWER_K8 = 54;
    public static int ATTR_LOWER_L0 = 6;
    public static int ATTR_LOWER_L1 = 29;
    public static int ATTR_LOWER_L3 = 3;
    public static int ATTR_LOWER_L6 = 15;
    public static int ATTR_LOWER_L7 = 3;
    public static int ATTR_LOWER_L8 = 55;
    public static int ATTR_LOWER_M0 = 7;
    public static int ATTR_LOWER_M1 = 30;
    public static int ATTR_LOWER_M4 = 0;
    public static int ATTR_LOWER_M5 = 0;
    public static int ATTR_LOWER_M6 = 16;
    public static int ATTR_LOWER_M7 = 4;
    public static int ATTR_LOWER_M8 = 56;
    public static int ATTR_LOWER_N0 = 8;
    public static int ATTR_LOWER_N1 = 31;
    public static int ATTR_LOWER_N3 = 1;
    public static int ATTR_LOWER_N4 = 1;
    public static int ATTR_LOWER_N6 = 17;
    public static int ATTR_LOWER_N7 = 5;
    public static int ATTR_LOWER_N8 = 57;
    public static int ATTR_LOWER_O0 = 9;
    public static int ATTR_LOWER_O1 = 32;
    public static int ATTR_LOWER_O3 = 2;
    public static int ATTR_LOWER_O4 = 2;
    public static int ATTR_LOWER_O6 = 18;
    public static int ATTR_LOWER_O7 = 6;
    public static int ATTR_LOWER_O8 = 58;
    public static int ATTR_LOWER_P0 = 10;
    public static int ATTR_LOWER_P1 = 33;
    public static int ATTR_LOWER_P3 = 3;
    public static int ATTR_LOWER_P6 = 19;
    public static int ATTR_LOWER_P7 = 7;
    public static int ATTR_LOWER_P8 = 59;
    public static int ATTR_LOWER_Q0 = 11;
    public static int ATTR_LOWER_Q1 = 34;
    public static int ATTR_LOWER_Q3 = 4;
    public static int ATTR_LOWER_Q4 = 0;
    public static int ATTR_LOWER_Q6 = 20;
    public static int ATTR_LOWER_Q7 = 8;
    /**
     * The LOWER_…8 count jumps from ATTR_LOWER_P8 = 59 to 62 here and rises to ATTR_LOWER_Z8 = 71,
     * the largest int field value in the class. No int field holds 60 or 61.
     */
    public static int ATTR_LOWER_Q8 = 62;
    public static int ATTR_LOWER_R0 = 12;
    public static int ATTR_LOWER_R1 = 35;
    public static int ATTR_LOWER_R3 = 6;
    public static int ATTR_LOWER_R4 = 1;
    public static int ATTR_LOWER_R6 = 21;
    public static int ATTR_LOWER_R7 = 9;
    public static int ATTR_LOWER_R8 = 63;
    public static int ATTR_LOWER_S0 = 13;
    public static int ATTR_LOWER_S1 = 36;
    public static int ATTR_LOWER_S3 = 7;
    public static int ATTR_LOWER_S4 = 2;
    public static int ATTR_LOWER_S5 = 0;
    public static int ATTR_LOWER_S6 = 22;
    public static int ATTR_LOWER_S7 = 10;
    public static int ATTR_LOWER_S8 = 64;
    public static int ATTR_LOWER_T0 = 14;
    public static int ATTR_LOWER_T1 = 37;
    public static int ATTR_LOWER_T3 = 8;
    public static int ATTR_LOWER_T6 = 23;
    public static int ATTR_LOWER_T7 = 11;
    public static int ATTR_LOWER_T8 = 65;
    /**
     * ATTR_LOWER_U, ATTR_V_LOWER, ATTR_LOWER_W, ATTR_LOWER_X, ATTR_LOWER_Y and ATTR_LOWER_Z hold 0
     * to 5 in that order. ATTR_V_LOWER has its words in the other order but still holds 1 in the
     * count, and ATTR_A = 6 takes up the numbers where ATTR_LOWER_Z = 5 stops.
     */
    public static int ATTR_LOWER_U = 0;
    public static int ATTR_LOWER_U0 = 15;
    public static int ATTR_LOWER_U1 = 39;
    public static int ATTR_LOWER_U3 = 9;
    public static int ATTR_LOWER_U6 = 24;
    public static int ATTR_LOWER_U7 = 12;
    public static int ATTR_LOWER_U8 = 66;
    public static int ATTR_V_LOWER = 1;
    public static int ATTR_LOWER_V0 = 16;
    public static int ATTR_LOWER_V1 = 40;
    public static int ATTR_LOWER_V4 = 0;
    public static int ATTR_LOWER_V7 = 13;
    public static int ATTR_LOWER_V8 = 67;
    public static int ATTR_LOWER_W = 2;
    public static int ATTR_LOWER_W0 = 17;
    public static int ATTR_LOWER_W1 = 41;
    public static int ATTR_LOWER_W2 = 0;
    public static int ATTR_LOWER_W3 = 0;
    public static int ATTR_LOWER_W4 = 1;
    public static int ATTR_LOWER_W5 = 0;
    public static int ATTR_LOWER_W7 = 14;
    public static int ATTR_LOWER_W8 = 68;
    public static int ATTR_LOWER_X = 3;
    public static int ATTR_LOWER_X0 = 18;
    public static int ATTR_LOWER_X2 = 1;
    public static int ATTR_LOWER_X3 = 1;
    public static int ATTR_LOWER_X4 = 2;
    public static int ATTR_LOWER_X5 = 1;
    public static int ATTR_LOWER_X6 = 0;
    public static int ATTR_LOWER_X7 = 15;
    public static int ATTR_LOWER_X8 = 69;
    public static int ATTR_LOWER_Y = 4;
    public static int ATTR_LOWER_Y0 = 19;
    public static int ATTR_LOWER_Y3 = 2;
    public static int ATTR_LOWER_Y4 = 3;
    public static int ATTR_LOWER_Y5 = 2;
    public static int ATTR_LOWER_Y6 = 1;
    public static int ATTR_LOWER_Y7 = 16;
    public static int ATTR_LOWER_Y8 = 70;
    public static int ATTR_LOWER_Z = 5;
    public static int ATTR_LOWER_Z0 = 20;
    public static int ATTR_LOWER_Z3 = 3;
    public static int ATTR_LOWER_Z4 = 4;
    public static int ATTR_LOWER_Z5 = 3;
    public static int ATTR_LOWER_Z6 = 2;
    public static int ATTR_LOWER_Z7 = 17;
    public static int ATTR_LOWER_Z8 = 71;
    /**
     * The arrays below are public, static and not final. The field can be pointed at another array
     * and any element can be overwritten, and either change is seen by every reader. Each literal
     * fits in an int, whose maximum is 2147483647; the largest here, 2130904390, leaves about 16.6
     * million to spare. This array's 29 values appear in increasing order.
     */
    public static int[] STYLEABLE_LOWER_A = {2130903130, 2130903137, 2130903138, 2130903378, 2130903379, 2130903380, 2130903381,
            2130903382, 2130903383, 2130903422, 2130903457, 2130903458, 2130903491, 2130903619, 2130903627, 2130903633,
            2130903634, 2130903638, 2130903658, 2130903682, 2130903807, 2130903938, 2130903998, 2130904018, 2130904019,
            2130904155, 2130904159, 2130904299, 2130904313};
    /**
     * One element, so index 0 is the only valid one. 16842931 also opens STYLEABLE_P1,
     * STYLEABLE_F5 and STYLEABLE_LOWER_U2, but each is a separate array object, so writing here
     * changes none of them.
     */
    public static int[] STYLEABLE_LOWER_B = {16842931};
    /**
     * Its single value, 16843071, recurs in STYLEABLE_E0, STYLEABLE_K1, STYLEABLE_L1,
     * STYLEABLE_N1, STYLEABLE_H7 and STYLEABLE_F8.
     */
    public static int[] STYLEABLE_LOWER_C = {16843071};
    /**
     * Empty array. Its length is 0, any indexed read or write throws
     * ArrayIndexOutOfBoundsException, and a for-each loop over it runs zero times.
     */
    public static int[] STYLEABLE_LOWER_D = new int[0];
    /**
     * Five of its six values, all but 2130903293, also appear in STYLEABLE_LOWER_A. Its valid
     * indices are 0 to 5.
     */
    public static int[] STYLEABLE_E = {2130903130, 2130903137, 2130903293, 2130903619, 2130904159, 2130904313};
    public static int[] STYLEABLE_F = {2130903524, 2130903664};
    /**
     * The one eight-digit value comes first and the ten-digit values follow in increasing order.
     * STYLEABLE_K and STYLEABLE_R keep the same eight-digit-then-ten-digit order.
     */
    public static int[] STYLEABLE_G = {16842994, 2130903206, 2130903209, 2130903796, 2130903797, 2130903933, 2130904092,
            2130904100};
    /**
     * Same six values in the same order as STYLEABLE_J6, but the two fields hold distinct array
     * objects. An element write through one is not seen through the other, == between them is
     * false, and Arrays.equals is true while both are unchanged.
     */
    public static int[] STYLEABLE_H = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its second value, 16843161, is the first value of STYLEABLE_J and the only value of
     * STYLEABLE_K6.
     */
    public static int[] STYLEABLE_I = {16842960, 16843161};
    public static int[] STYLEABLE_J = {16843161, 16843849, 16843850, 16843851};
    public static int[] STYLEABLE_K = {16842964, 16843919, 16844096, 2130903491, 2130903525, 2130903785, 2130903786, 2130903787,
            2130904145};
    public static int[] STYLEABLE_L = {2130904136, 2130904137, 2130904141, 2130904142};
    public static int[] STYLEABLE_M = {2130903781, 2130903782, 2130903783};
    /**
     * A second empty array, distinct from STYLEABLE_LOWER_D; both have length 0, and an index of 0
     * already throws.
     */
    public static int[] STYLEABLE_N = new int[0];
    public static int[] STYLEABLE_O = {16843033, 2130904124, 2130904296, 2130904297};
    public static int[] STYLEABLE_P = {16843074, 2130904290, 2130904291, 2130904292};
    /**
     * All seven values are eight-digit, rising from 16842804 to 16843667.
     */
    public static int[] STYLEABLE_Q = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] STYLEABLE_R = {16842804, 2130903124, 2130903125, 2130903126, 2130903127, 2130903128, 2130903470,
            2130903471, 2130903472, 2130903473, 2130903475, 2130903476, 2130903477, 2130903478, 2130903495, 2130903559,
            2130903595, 2130903604, 2130903709, 2130903789, 2130904209, 2130904264};
    /**
     * Two eight-digit values come first. The ten-digit values after them ascend from 2130903043,
     * the smallest ten-digit value in the class.
     */
    public static int[] STYLEABLE_S = {16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048,
            2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057, 2130903058,
            2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067,
            2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903080,
            2130903087, 2130903088, 2130903089, 2130903090, 2130903122, 2130903176, 2130903198, 2130903199, 2130903200,
            2130903201, 2130903202, 2130903211, 2130903212, 2130903239, 2130903250, 2130903306, 2130903307, 2130903308,
            2130903310, 2130903311, 2130903312, 2130903313, 2130903338, 2130903340, 2130903362, 2130903393, 2130903448,
            2130903453, 2130903454, 2130903460, 2130903465, 2130903482, 2130903483, 2130903487, 2130903488, 2130903490,
            2130903633, 2130903652, 2130903792, 2130903793, 2130903794, 2130903795, 2130903798, 2130903799, 2130903800,
            2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903968, 2130903969, 2130903970,
            2130903997, 2130903999, 2130904026, 2130904028, 2130904029, 2130904030, 2130904057, 2130904062, 2130904064,
            2130904065, 2130904111, 2130904112, 2130904171, 2130904232, 2130904234, 2130904235, 2130904236, 2130904238,
            2130904239, 2130904240, 2130904241, 2130904252, 2130904253, 2130904316, 2130904317, 2130904319, 2130904320,
            2130904359, 2130904374, 2130904375, 2130904376, 2130904377, 2130904378, 2130904379, 2130904380, 2130904381,
            2130904382, 2130904383};
    /**
     * Its 22 values are all ten-digit and in increasing order, so indices run from 0 to 21.
     */
    public static int[] STYLEABLE_T = {2130903131, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903147,
            2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903635,
            2130903636, 2130903863, 2130903946, 2130903948, 2130904357, 2130904358};
    /**
     * A field separate from STYLEABLE_Q despite the shared letter; the two arrays share no value.
     */
    public static int[] STYLEABLE_Q_UPPER = {16843065, 2130903624, 2130903659, 2130903877, 2130904084, 2130904086, 2130904328,
            2130904331, 2130904336};
    public static int[] STYLEABLE_Z = {2130903085, 2130903139, 2130903491, 2130903543, 2130903544, 2130903545, 2130903546,
            2130903547, 2130903548, 2130903549, 2130903628, 2130903871, 2130903937, 2130903961, 2130903963, 2130903964,
            2130904040};
    public static int[] STYLEABLE_LOWER_A0 = {16843072, 2130903368, 2130903676};
    /**
     * Its first five values equal the first five of STYLEABLE_Q5_UPPER. It also contains all seven
     * values of STYLEABLE_LOWER_M2.
     */
    public static int[] STYLEABLE_LOWER_E0 = {16843039, 16843040, 16843840, 2130903139, 2130903162, 2130903163, 2130903164, 2130903165,
            2130903166, 2130903168, 2130903169, 2130903170, 2130903171, 2130903612, 2130903812, 2130903813, 2130903814,
            2130903961, 2130903963, 2130903964, 2130903967, 2130904069, 2130904077, 2130904083};
    public static int[] STYLEABLE_C0 = {2130903094};
    public static int[] STYLEABLE_D0 = {2130904025, 2130904081};
    /**
     * It opens with the adjacent pair 16843071, 16843072 that also appears in STYLEABLE_K1,
     * STYLEABLE_L1 and STYLEABLE_N1. Its five values from 2130903384 to 2130903390 are a subset of
     * the seven consecutive ones in STYLEABLE_G5_UPPER.
     */
    public static int[] STYLEABLE_E0 = {16843071, 16843072, 2130903215, 2130903216, 2130903217, 2130903219, 2130903220,
            2130903221, 2130903384, 2130903385, 2130903387, 2130903388, 2130903390};
    public static int[] STYLEABLE_G0 = {16843016, 2130903236, 2130903237, 2130903238};
    /**
     * It contains the pair 2130904069, 2130904077, which forms the whole of STYLEABLE_H4 and
     * recurs in many arrays here.
     */
    public static int[] STYLEABLE_H0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903242,
            2130903243, 2130903247, 2130903248, 2130903251, 2130903252, 2130903253, 2130903255, 2130903256, 2130903257,
            2130903258, 2130903259, 2130903260, 2130903261, 2130903266, 2130903267, 2130903268, 2130903270, 2130903286,
            2130903287, 2130903288, 2130903289, 2130903290, 2130903291, 2130903292, 2130903509, 2130903625, 2130903639,
            2130903644, 2130904043, 2130904069, 2130904077, 2130904088, 2130904254, 2130904269};
    /**
     * A separate field from STYLEABLE_X1_UPPER, with different contents; the names differ only by
     * the suffix.
     */
    public static int[] STYLEABLE_X1 = {2130903241, 2130903262, 2130903263, 2130903264, 2130904066, 2130904101, 2130904103};
    public static int[] STYLEABLE_Y1 = {2130903660, 2130903662, 2130903663};
    public static int[] STYLEABLE_Z1 = {2130903282, 2130903285};
    public static int[] STYLEABLE_C1 = {2130903283, 2130903843, 2130904067};
    public static int[] STYLEABLE_G1 = {2130903297, 2130903298, 2130903299, 2130903391, 2130903527, 2130903528, 2130903529,
            2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903542, 2130903606, 2130903866, 2130904051,
            2130904053, 2130904146, 2130904299, 2130904301, 2130904302, 2130904309, 2130904312, 2130904315};
    public static int[] STYLEABLE_H1 = {2130903719, 2130903720};
    public static int[] STYLEABLE_I1 = {16843173, 16843551, 16844359, 2130903095, 2130903705};
    public static int[] STYLEABLE_J1 = {16843015, 2130903203, 2130903213, 2130903214};
    /**
     * STYLEABLE_K1 and STYLEABLE_N1 share their first 13 values, after which STYLEABLE_N1 inserts
     * 16843189 and 16843190. Past that point the two are long and very similar, so an edit meant
     * for both must be made in each.
     */
    public static int[] STYLEABLE_K1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903099, 2130903102,
            2130903157, 2130903158, 2130903159, 2130903234, 2130903373, 2130903374, 2130903469, 2130903575, 2130903576,
            2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585,
            2130903586, 2130903587, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903615, 2130903721,
            2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730,
            2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739,
            2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748,
            2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757,
            2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766,
            2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776,
            2130903779, 2130903784, 2130903927, 2130903928, 2130903976, 2130903984, 2130903990, 2130904020, 2130904021,
            2130904022, 2130904339, 2130904341, 2130904343, 2130904364};
    /**
     * Like STYLEABLE_K1 it begins with 16842948, but its next values (16842965 to 16842969)
     * differ, so the two are not prefixes of one another.
     */
    public static int[] STYLEABLE_L1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903157, 2130903158, 2130903159, 2130903234,
            2130903274, 2130903275, 2130903276, 2130903277, 2130903278, 2130903370, 2130903373, 2130903374, 2130903575,
            2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584,
            2130903585, 2130903586, 2130903587, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903615,
            2130903713, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728,
            2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737,
            2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746,
            2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755,
            2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764,
            2130903765, 2130903766, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774,
            2130903775, 2130903776, 2130903779, 2130903780, 2130903784};
    public static int[] STYLEABLE_M1 = {2130903376, 2130903989};
    public static int[] STYLEABLE_N1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903099, 2130903102, 2130903157, 2130903158, 2130903159, 2130903234, 2130903369, 2130903373, 2130903374,
            2130903446, 2130903469, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581,
            2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903589, 2130903590, 2130903591,
            2130903592, 2130903593, 2130903615, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726,
            2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735,
            2130903736, 2130903737, 2130903738, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745,
            2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754,
            2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903763, 2130903764,
            2130903765, 2130903766, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774,
            2130903775, 2130903776, 2130903779, 2130903784, 2130903927, 2130903928, 2130903976, 2130903984, 2130903990,
            2130904022, 2130904341, 2130904343};
    public static int[] STYLEABLE_O1 = {2130903704, 2130904144};
    public static int[] STYLEABLE_P1 = {16842931, 2130903716, 2130903717, 2130903718, 2130903767, 2130903777, 2130903778};
    public static int[] STYLEABLE_Q1 = {2130903120, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421,
            2130903423, 2130903424, 2130903425, 2130903873};
    public static int[] STYLEABLE_R1 = {2130903108, 2130903109, 2130903156, 2130903305, 2130903474, 2130903611, 2130904110,
            2130904275};
    /**
     * Holds only 2130903491, which also appears in STYLEABLE_LOWER_A, STYLEABLE_K, STYLEABLE_Z,
     * STYLEABLE_T1, STYLEABLE_M2 and others.
     */
    public static int[] STYLEABLE_S1 = {2130903491};
    public static int[] STYLEABLE_T1 = {2130903296, 2130903491, 2130903535, 2130903536, 2130903625, 2130904088, 2130904093};
    public static int[] STYLEABLE_U1 = {2130903160, 2130903161};
    public static int[] STYLEABLE_X1_UPPER = {16842766, 2130903139, 2130903140, 2130903175, 2130903491, 2130903509, 2130903550,
            2130903551, 2130903625, 2130903637, 2130903865, 2130904016, 2130904043, 2130904069, 2130904077, 2130904088,
            2130904352};
    /**
     * Its single value is the first element of STYLEABLE_U1, and it is a separate field from
     * STYLEABLE_Y1.
     */
    public static int[] STYLEABLE_Y1_UPPER = {2130903160};
    public static int[] STYLEABLE_LOWER_A2 = {2130903693, 2130903790};
    public static int[] STYLEABLE_LOWER_B2 = {2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602};
    public static int[] STYLEABLE_LOWER_C2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903594, 2130903603, 2130903604,
            2130903605, 2130904348};
    public static int[] STYLEABLE_LOWER_D2 = {16843017, 16843264, 2130903608};
    /**
     * STYLEABLE_LOWER_I2 holds the same values as this array except the middle one, 16842960. The
     * same value sits at index 1 here but is absent there, so equal positions do not hold equal
     * values.
     */
    public static int[] STYLEABLE_LOWER_H2 = {16842755, 16842960, 16842961};
    public static int[] STYLEABLE_LOWER_I2 = {16842755, 16842961};
    public static int[] STYLEABLE_LOWER_J2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] STYLEABLE_LOWER_K2 = {16843173, 16844052};
    public static int[] STYLEABLE_LOWER_L2 = {2130903097, 2130903172, 2130903194, 2130903392, 2130903413, 2130903653, 2130903654,
            2130903655, 2130903656, 2130903959, 2130904045, 2130904046, 2130904048, 2130904366};
    /**
     * All seven values also appear, in the same relative order, inside STYLEABLE_LOWER_E0.
     */
    public static int[] STYLEABLE_LOWER_M2 = {2130903812, 2130903813, 2130903814, 2130903961, 2130903963, 2130903964, 2130903967};
    public static int[] STYLEABLE_LOWER_N2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903415, 2130903610, 2130903927, 2130903929, 2130904339, 2130904341,
            2130904343};
    /**
     * STYLEABLE_LOWER_O2 and STYLEABLE_LOWER_Q2 both have 21 values and agree through index 15. O2
     * then ends with 2130904368 to 2130904372, Q2 with 2130904367 to 2130904371, so index 16
     * differs by one and the last value of each is absent from the other.
     */
    public static int[] STYLEABLE_LOWER_O2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903415, 2130903610, 2130903927, 2130903929, 2130904341, 2130904343, 2130904368, 2130904369,
            2130904370, 2130904371, 2130904372};
    public static int[] STYLEABLE_LOWER_P2 = {2130903415, 2130903469, 2130903610, 2130903702, 2130903929, 2130903976, 2130903978,
            2130903979, 2130903980, 2130903981, 2130904104, 2130904341};
    public static int[] STYLEABLE_LOWER_Q2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903415, 2130903610, 2130903927, 2130903929, 2130904341, 2130904343, 2130904367, 2130904368,
            2130904369, 2130904370, 2130904371};
    public static int[] STYLEABLE_LOWER_R2 = {2130903610, 2130903929, 2130903930, 2130903931, 2130903949, 2130903951, 2130903952,
            2130904345, 2130904346, 2130904347, 2130904361, 2130904362, 2130904363};
    public static int[] STYLEABLE_LOWER_S2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903157, 2130903158, 2130903159, 2130903234, 2130903373, 2130903374, 2130903615, 2130903721, 2130903722,
            2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731,
            2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740,
            2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749,
            2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903756, 2130903757, 2130903758, 2130903759,
            2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903768, 2130903769,
            2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903779, 2130903784,
            2130903864, 2130903868, 2130903876, 2130903880};
    public static int[] STYLEABLE_LOWER_T2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903458, 2130903463, 2130903869,
            2130904087};
    public static int[] STYLEABLE_LOWER_U2 = {16842931, 16842996, 16842997, 16843137};
    public static int[] STYLEABLE_LOWER_V2 = {2130903657, 2130903661};
    public static int[] STYLEABLE_LOWER_Y2 = {16843436, 16843437};
    public static int[] STYLEABLE_LOWER_Z2 = {2130903132, 2130903133, 2130903134, 2130903135};
    public static int[] STYLEABLE_E2 = {2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820};
    public static int[] STYLEABLE_F2 = {16843296, 16843916, 2130904096, 2130904097, 2130904098, 2130904099};
    public static int[] STYLEABLE_M2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903139, 2130903140,
            2130903401, 2130903491, 2130903638, 2130903640, 2130903641, 2130903642, 2130903645, 2130903646, 2130904043,
            2130904069, 2130904077, 2130904147, 2130904148, 2130904314};
    public static int[] STYLEABLE_H3 = {16842766, 2130903240, 2130904066, 2130904103};
    public static int[] STYLEABLE_M3 = {16843277, 2130903432, 2130903433, 2130903434, 2130903435, 2130903944, 2130904027,
            2130904388, 2130904389, 2130904390};
    public static int[] STYLEABLE_V3 = {16843191, 16843192, 16843193, 16843194, 2130903674, 2130903686, 2130903687, 2130903694,
            2130903695, 2130903699};
    public static int[] STYLEABLE_G3 = {16843237, 2130903218, 2130903242, 2130903244, 2130903245, 2130903246, 2130903247,
            2130904043, 2130904069, 2130904077, 2130904138, 2130904147, 2130904148};
    public static int[] STYLEABLE_R3 = {16843015, 2130903203, 2130903205, 2130903207, 2130903208, 2130903213, 2130903233,
            2130903249, 2130903513, 2130903520, 2130904354};
    public static int[] STYLEABLE_C4 = {2130904139, 2130904140};
    public static int[] STYLEABLE_D4 = {2130903459, 2130903461, 2130903462, 2130903464, 2130903710};
    public static int[] STYLEABLE_E4 = {2130903213, 2130904354};
    /**
     * The pair 2130904069, 2130904077 also appears inside STYLEABLE_H0, STYLEABLE_X1_UPPER,
     * STYLEABLE_M2, STYLEABLE_G3, STYLEABLE_F5, STYLEABLE_W6 and STYLEABLE_H7, always as adjacent
     * elements.
     */
    public static int[] STYLEABLE_H4 = {2130904069, 2130904077};
    public static int[] STYLEABLE_K4 = {2130904278, 2130904279, 2130904280, 2130904332, 2130904333, 2130904334};
    /**
     * STYLEABLE_L4 and STYLEABLE_P4 differ only at index 0 (16843958 here, 16842804 there) and
     * share 16844159 and 2130903789.
     */
    public static int[] STYLEABLE_L4 = {16843958, 16844159, 2130903789};
    public static int[] STYLEABLE_P4 = {16842804, 16844159, 2130903789};
    public static int[] STYLEABLE_T4 = {2130903284, 2130903703};
    public static int[] STYLEABLE_U4 = {2130903808, 2130903810, 2130903937, 2130904156, 2130904300};
    public static int[] STYLEABLE_A4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] STYLEABLE_B4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903096, 2130903377,
            2130903645, 2130903646, 2130903947, 2130904085, 2130904322};
    public static int[] STYLEABLE_C4_UPPER = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904015,
            2130904149};
    public static int[] STYLEABLE_D4_UPPER = {2130903881, 2130903882, 2130903883, 2130903884, 2130903885, 2130903886};
    public static int[] STYLEABLE_E4_UPPER = {2130903099, 2130903102, 2130903469, 2130903926, 2130903928, 2130903976, 2130904020,
            2130904021, 2130904022, 2130904341};
    public static int[] STYLEABLE_F4 = {2130903950, 2130903953};
    public static int[] STYLEABLE_G4 = {2130903105, 2130903414, 2130903713, 2130903887, 2130903927, 2130904089};
    public static int[] STYLEABLE_H4_UPPER = {2130903436, 2130903714};
    public static int[] STYLEABLE_I4 = {2130904206, 2130904207, 2130904208};
    public static int[] STYLEABLE_J4 = {16843093, 16843097, 16843173, 2130903811, 2130904069};
    public static int[] STYLEABLE_P4_UPPER = {2130903139, 2130903491, 2130903672, 2130903673, 2130903678, 2130903679, 2130903683,
            2130903684, 2130903685, 2130903697, 2130903698, 2130903699, 2130903708, 2130903870};
    public static int[] STYLEABLE_E5 = {2130903618, 2130903681, 2130903872, 2130903961, 2130903967};
    public static int[] STYLEABLE_F5 = {16842931, 16842964, 16842973, 16843039, 2130903178, 2130903461, 2130903462, 2130903480,
            2130903491, 2130903618, 2130903673, 2130903675, 2130903677, 2130903678, 2130903679, 2130903680, 2130903685,
            2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903696, 2130903699,
            2130903700, 2130903870, 2130904069, 2130904077, 2130904150, 2130904151, 2130904152, 2130904153, 2130904323};
    public static int[] STYLEABLE_G5 = {2130903281, 2130904204};
    public static int[] STYLEABLE_H5 = {2130903121, 2130903466, 2130903467, 2130903468, 2130903788, 2130903860, 2130903867,
            2130903932, 2130903942, 2130903955, 2130904044, 2130904119, 2130904120, 2130904121, 2130904122, 2130904123,
            2130904324, 2130904325, 2130904326};
    public static int[] STYLEABLE_I5 = {16843126, 16843465, 2130903958};
    public static int[] STYLEABLE_J5 = {2130904135};
    public static int[] STYLEABLE_K5 = {16842972, 16843551, 2130903755, 2130903927, 2130904364};
    public static int[] STYLEABLE_L5 = {2130903843};
    public static int[] STYLEABLE_N5 = {2130903878, 2130904356};
    public static int[] STYLEABLE_O5 = {2130903960, 2130903966};
    public static int[] STYLEABLE_P5 = {16842948, 16842987, 16842993, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556,
            2130903715, 2130904042, 2130904109, 2130904125};
    public static int[] STYLEABLE_Q5 = {2130903666};
    public static int[] STYLEABLE_R5 = {2130903167};
    public static int[] STYLEABLE_T5 = {16842804, 16843087, 16843088, 2130903437, 2130903440, 2130903491, 2130903607, 2130903626,
            2130903937, 2130904147, 2130904148, 2130904298};
    public static int[] STYLEABLE_U5 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903100,
            2130903101, 2130903123, 2130903286, 2130903367, 2130903439, 2130903613, 2130903618, 2130903626, 2130903647,
            2130903712, 2130904023, 2130904024, 2130904054, 2130904055, 2130904056, 2130904154, 2130904163, 2130904353,
            2130904365};
    public static int[] STYLEABLE_V5 = {2130903396, 2130903397, 2130903398, 2130903399, 2130903400, 2130903402, 2130903403,
            2130903404, 2130903405, 2130903406};
    /**
     * Its seven values 2130903384 to 2130903390 include the five that STYLEABLE_E0 holds, and it
     * also holds the pair found in STYLEABLE_H4.
     */
    public static int[] STYLEABLE_G5_UPPER = {2130903384, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390,
            2130904069, 2130904077, 2130904147, 2130904148};
    public static int[] STYLEABLE_Q5_UPPER = {16843039, 16843040, 16843840, 2130903139, 2130903162, 2130903395, 2130904069, 2130904077};
    public static int[] STYLEABLE_W5 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903616, 2130903617, 2130903706,
            2130903707, 2130903879, 2130904276, 2130904277, 2130904281, 2130904282, 2130904283, 2130904287, 2130904288,
            2130904289, 2130904293, 2130904294, 2130904295, 2130904328, 2130904329, 2130904330, 2130904335};
    public static int[] STYLEABLE_V6 = {2130904106, 2130904107, 2130904108};
    public static int[] STYLEABLE_W6 = {16843039, 2130903077, 2130903103, 2130903136, 2130903139, 2130903140, 2130903491,
            2130903861, 2130904069, 2130904077};
    public static int[] STYLEABLE_H6 = {16842930, 16843126, 16843131, 16843362, 2130903998};
    public static int[] STYLEABLE_I6 = {16842960, 2130903375};
    /**
     * Same contents as STYLEABLE_H, but a separate array object.
     */
    public static int[] STYLEABLE_J6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] STYLEABLE_K6 = {16843161};
    public static int[] STYLEABLE_L6 = {2130903441};
    public static int[] STYLEABLE_M6 = {16843044, 16843045, 16843074, 2130904091, 2130904118, 2130904167, 2130904168, 2130904172,
            2130904284, 2130904285, 2130904286, 2130904327, 2130904337, 2130904338};
    /**
     * Its single value, 2130904354, is the last element of both STYLEABLE_E4 and STYLEABLE_R3.
     */
    public static int[] STYLEABLE_N6 = {2130904354};
    public static int[] STYLEABLE_P6 = {16842754, 16842994, 16843087};
    public static int[] STYLEABLE_Q6 = {2130904175, 2130904176, 2130904177, 2130904178, 2130904179, 2130904180, 2130904181,
            2130904182, 2130904183, 2130904184, 2130904185, 2130904186, 2130904187, 2130904188, 2130904189, 2130904190,
            2130904191, 2130904192, 2130904193, 2130904194, 2130904195, 2130904196, 2130904198, 2130904199, 2130904201,
            2130904202, 2130904203};
    public static int[] STYLEABLE_R6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903595, 2130903604, 2130904209, 2130904264};
    public static int[] STYLEABLE_F7 = {2130904259};
    /**
     * One of the longest arrays here. Seven eight-digit values come first, followed by ten-digit
     * values in increasing order that include the STYLEABLE_H4 pair.
     */
    public static int[] STYLEABLE_H7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903183,
            2130903184, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192,
            2130903193, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411, 2130903412, 2130903499, 2130903500,
            2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903514, 2130903515, 2130903516,
            2130903517, 2130903518, 2130903519, 2130903521, 2130903522, 2130903526, 2130903620, 2130903621, 2130903622,
            2130903623, 2130903629, 2130903630, 2130903631, 2130903632, 2130903971, 2130903972, 2130903973, 2130903974,
            2130903975, 2130903986, 2130903987, 2130903988, 2130904012, 2130904013, 2130904014, 2130904069, 2130904077,
            2130904128, 2130904129, 2130904130, 2130904131, 2130904132, 2130904133, 2130904134, 2130904160, 2130904161,
            2130904162};
    public static int[] STYLEABLE_A8 = {16842804, 2130903507, 2130903508};
    /**
     * It holds the six consecutive values 2130903378 to 2130903383 that also appear in
     * STYLEABLE_LOWER_A.
     */
    public static int[] STYLEABLE_E8 = {16842927, 16843072, 2130903204, 2130903294, 2130903295, 2130903378, 2130903379,
            2130903380, 2130903381, 2130903382, 2130903383, 2130903807, 2130903809, 2130903862, 2130903870, 2130903935,
            2130903936, 2130903998, 2130904155, 2130904157, 2130904158, 2130904299, 2130904303, 2130904304, 2130904305,
            2130904306, 2130904307, 2130904308, 2130904310, 2130904311};
    public static int[] STYLEABLE_F8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903139};
    public static int[] STYLEABLE_O8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130904339};
    public static int[] STYLEABLE_P8 = {16842960, 2130903129, 2130903371, 2130903372, 2130903485, 2130903714, 2130903924,
            2130903976, 2130904126, 2130904340, 2130904342};
    public static int[] STYLEABLE_Q8 = {2130903375, 2130904036, 2130904037, 2130904038, 2130904039};
    public static int[] STYLEABLE_R8 = {16842752, 16842970, 2130903962, 2130903965, 2130904274};
    public static int[] STYLEABLE_S8 = {16842964, 2130903139, 2130903140};
    /**
     * Its single value, 16842948, is also the first element of STYLEABLE_K1, STYLEABLE_L1,
     * STYLEABLE_N1, STYLEABLE_LOWER_S2 and STYLEABLE_P5.
     */
    public static int[] STYLEABLE_T8 = {16842948};
    /**
     * Three eight-digit values in increasing order. It is the last initializer, so when any member
     * is first read, this array is allocated after all the others.
     */
    public static int[] STYLEABLE_U8 = {16842960, 16842994, 16842995};
}
