package com.torrolia.bluemountaindocument;

public final class R {
    public static final class layout {

        public static final int module_3_activity_8 = 0x7f0d075f;

        public static final int module_3_activity_3 = 0x7f0d0760;

        public static final int module_3_activity_6 = 0x7f0d0761;

        public static final int module_3_activity_13 = 0x7f0d0762;

        public static final int module_3_activity_36 = 0x7f0d0763;

        public static final int module_3_activity_30 = 0x7f0d0764;

        public static final int module_3_activity_1 = 0x7f0d0765;

        public static final int module_3_activity_7 = 0x7f0d0766;

        public static final int module_3_activity_26 = 0x7f0d0767;

        public static final int module_3_activity_28 = 0x7f0d0768;

        public static final int module_3_activity_33 = 0x7f0d0769;

        public static final int module_3_activity_39 = 0x7f0d076a;

        public static final int module_3_activity_27 = 0x7f0d076b;

        public static final int module_3_activity_31 = 0x7f0d076c;

        public static final int module_3_activity_18 = 0x7f0d076d;

        public static final int module_3_activity_0 = 0x7f0d076e;

        public static final int module_3_activity_14 = 0x7f0d076f;

        public static final int module_3_activity_25 = 0x7f0d0770;

        public static final int module_3_activity_10 = 0x7f0d0771;

        public static final int module_3_activity_2 = 0x7f0d0772;

        public static final int module_3_activity_17 = 0x7f0d0773;

        public static final int module_3_activity_4 = 0x7f0d0774;

        public static final int module_3_activity_21 = 0x7f0d0775;

        public static final int module_3_activity_12 = 0x7f0d0776;

        public static final int module_3_activity_20 = 0x7f0d0777;

        public static final int module_3_activity_38 = 0x7f0d0778;

        public static final int module_3_activity_5 = 0x7f0d0779;

        public static final int module_32_activity_34 = 0x7f0d077a;

        public static final int module_32_activity_22 = 0x7f0d077b;

        public static final int module_32_activity_38 = 0x7f0d077c;

        public static final int module_32_activity_20 = 0x7f0d077d;

        public static final int module_32_activity_35 = 0x7f0d077e;

        public static final int module_32_activity_16 = 0x7f0d077f;

        public static final int module_32_activity_13 = 0x7f0d0780;

        public static final int module_32_activity_2 = 0x7f0d0781;

        public static final int module_32_activity_1 = 0x7f0d0782;

        public static final int module_32_activity_30 = 0x7f0d0783;

        public static final int module_32_activity_11 = 0x7f0d0784;

        public static final int module_32_activity_27 = 0x7f0d0785;

        public static final int module_32_activity_36 = 0x7f0d0786;

        public static final int module_32_activity_25 = 0x7f0d0787;

        public static final int module_32_activity_32 = 0x7f0d0788;

        public static final int module_32_activity_9 = 0x7f0d0789;

        public static final int module_32_activity_18 = 0x7f0d078a;

        public static final int module_32_activity_23 = 0x7f0d078b;

        public static final int module_32_activity_39 = 0x7f0d078c;

        public static final int module_32_activity_33 = 0x7f0d078d;

        public static final int module_32_activity_29 = 0x7f0d078e;

        public static final int module_32_activity_15 = 0x7f0d078f;

        public static final int module_32_activity_7 = 0x7f0d0790;

        public static final int module_32_activity_0 = 0x7f0d0791;

        public static final int module_32_activity_26 = 0x7f0d0792;

        public static final int module_32_activity_10 = 0x7f0d0793;

        public static final int module_32_activity_21 = 0x7f0d0794;

        public static final int module_32_activity_14 = 0x7f0d0795;

        public static final int module_32_activity_12 = 0x7f0d0796;

        public static final int module_32_activity_8 = 0x7f0d0797;

        public static final int module_32_activity_4 = 0x7f0d0798;

        public static final int module_32_activity_31 = 0x7f0d0799;

        public static final int module_32_activity_6 = 0x7f0d079a;

        public static final int module_32_activity_37 = 0x7f0d079b;

        public static final int module_32_activity_28 = 0x7f0d079c;

        public static final int module_32_activity_3 = 0x7f0d079d;

        public static final int module_32_activity_19 = 0x7f0d079e;

        public static final int module_32_activity_17 = 0x7f0d079f;

        public static final int module_32_activity_5 = 0x7f0d07a0;

        public static final int module_32_activity_24 = 0x7f0d07a1;

        public static final int module_36_activity_26 = 0x7f0d07a2;

        public static final int module_36_activity_22 = 0x7f0d07a3;

        public static final int module_36_activity_34 = 0x7f0d07a4;

        public static final int module_36_activity_33 = 0x7f0d07a5;

        public static final int module_36_activity_2 = 0x7f0d07a6;

        public static final int module_36_activity_21 = 0x7f0d07a7;

        public static final int module_36_activity_23 = 0x7f0d07a8;

        public static final int module_36_activity_38 = 0x7f0d07a9;

        public static final int module_36_activity_11 = 0x7f0d07aa;

        public static final int module_36_activity_20 = 0x7f0d07ab;

        public static final int module_36_activity_17 = 0x7f0d07ac;

        public static final int module_36_activity_10 = 0x7f0d07ad;

        public static final int module_36_activity_5 = 0x7f0d07ae;

        public static final int module_36_activity_19 = 0x7f0d07af;

        public static final int module_36_activity_30 = 0x7f0d07b0;

        public static final int module_36_activity_15 = 0x7f0d07b1;

        public static final int module_36_activity_24 = 0x7f0d07b2;

        public static final int module_36_activity_8 = 0x7f0d07b3;

        public static final int module_36_activity_0 = 0x7f0d07b4;

        public static final int module_36_activity_25 = 0x7f0d07b5;

        public static final int module_36_activity_32 = 0x7f0d07b6;

        public static final int module_36_activity_13 = 0x7f0d07b7;

        public static final int module_36_activity_7 = 0x7f0d07b8;

        public static final int module_36_activity_35 = 0x7f0d07b9;

        public static final int module_36_activity_31 = 0x7f0d07ba;

        public static final int module_36_activity_37 = 0x7f0d07bb;
    }

}
