package com.torrolia.bluemountaindocument;

/**
 * Generated resource ids. This part holds layout resource id constants, which map
 * each layout name to its numeric id.
 */
public final class R {

    public static final class layout {
        public static final int activityLayout01 = 0x7f0d029c;
        public static final int activityLayout02 = 0x7f0d029d;
        public static final int activityLayout03 = 0x7f0d029e;
        public static final int activityLayout04 = 0x7f0d029f;
        public static final int activityLayout05 = 0x7f0d02a0;
        public static final int activityLayout06 = 0x7f0d02a1;
        public static final int activityLayout07 = 0x7f0d02a2;
        public static final int activityLayout08 = 0x7f0d02a3;
        public static final int activityLayout09 = 0x7f0d02a4;
        public static final int activityLayout10 = 0x7f0d02a5;
        public static final int activityLayout11 = 0x7f0d02a6;
        public static final int activityLayout12 = 0x7f0d02a7;
        public static final int activityLayout13 = 0x7f0d02a8;
        public static final int activityLayout14 = 0x7f0d02a9;
        public static final int activityLayout15 = 0x7f0d02aa;
        public static final int activityLayout16 = 0x7f0d02ab;
        public static final int activityLayout17 = 0x7f0d02ac;
        public static final int activityLayout18 = 0x7f0d02ad;
        public static final int activityLayout19 = 0x7f0d02ae;
        public static final int activityLayout20 = 0x7f0d02af;
        public static final int activityLayout21 = 0x7f0d02b0;
        public static final int activityLayout22 = 0x7f0d02b1;
        public static final int activityLayout23 = 0x7f0d02b2;
        public static final int activityLayout24 = 0x7f0d02b3;
        public static final int activityLayout25 = 0x7f0d02b4;
        public static final int activityLayout26 = 0x7f0d02b5;
        public static final int activityLayout27 = 0x7f0d02b6;
        public static final int activityLayout28 = 0x7f0d02b7;
        public static final int activityLayout29 = 0x7f0d02b8;
        public static final int activityLayout30 = 0x7f0d02b9;
        public static final int activityLayout31 = 0x7f0d02ba;
        public static final int activityLayout32 = 0x7f0d02bb;
        public static final int activityLayout33 = 0x7f0d02bc;
        public static final int activityLayout34 = 0x7f0d02bd;
        public static final int activityLayout35 = 0x7f0d02be;
        public static final int activityLayout36 = 0x7f0d02bf;
        public static final int activityLayout37 = 0x7f0d02c0;
        public static final int activityLayout38 = 0x7f0d02c1;
        public static final int activityLayout39 = 0x7f0d02c2;
        public static final int activityLayout40 = 0x7f0d02c3;
        public static final int activityLayout41 = 0x7f0d02c4;
        public static final int activityLayout42 = 0x7f0d02c5;
        public static final int activityLayout43 = 0x7f0d02c6;
        public static final int activityLayout44 = 0x7f0d02c7;
        public static final int activityLayout45 = 0x7f0d02c8;
        public static final int activityLayout46 = 0x7f0d02c9;
        public static final int activityLayout47 = 0x7f0d02ca;
        public static final int activityLayout48 = 0x7f0d02cb;
        public static final int activityLayout49 = 0x7f0d02cc;
        public static final int activityLayout50 = 0x7f0d02cd;
        public static final int activityLayout51 = 0x7f0d02ce;
        public static final int activityLayout52 = 0x7f0d02cf;
        public static final int activityLayout53 = 0x7f0d02d0;
        public static final int activityLayout54 = 0x7f0d02d1;
        public static final int activityLayout55 = 0x7f0d02d2;
        public static final int activityLayout56 = 0x7f0d02d3;
        public static final int activityLayout57 = 0x7f0d02d4;
        public static final int activityLayout58 = 0x7f0d02d5;
        public static final int activityLayout59 = 0x7f0d02d6;
        public static final int activityLayout60 = 0x7f0d02d7;
        public static final int activityLayout61 = 0x7f0d02d8;
        public static final int activityLayout62 = 0x7f0d02d9;
        public static final int activityLayout63 = 0x7f0d02da;
        public static final int activityLayout64 = 0x7f0d02db;
        public static final int activityLayout65 = 0x7f0d02dc;
        public static final int activityLayout66 = 0x7f0d02dd;
        public static final int activityLayout67 = 0x7f0d02de;
        public static final int activityLayout68 = 0x7f0d02df;
        public static final int activityLayout69 = 0x7f0d02e0;
        public static final int activityLayout70 = 0x7f0d02e1;
        public static final int activityLayout71 = 0x7f0d02e2;
        public static final int activityLayout72 = 0x7f0d02e3;
        public static final int activityLayout73 = 0x7f0d02e4;
        public static final int activityLayout74 = 0x7f0d02e5;
        public static final int activityLayout75 = 0x7f0d02e6;
        public static final int activityLayout76 = 0x7f0d02e7;
        public static final int activityLayout77 = 0x7f0d02e8;
        public static final int activityLayout78 = 0x7f0d02e9;
        public static final int activityLayout79 = 0x7f0d02ea;
        public static final int activityLayout80 = 0x7f0d02eb;
        public static final int activityLayout81 = 0x7f0d02ec;
        public static final int activityLayout82 = 0x7f0d02ed;
        public static final int activityLayout83 = 0x7f0d02ee;
        public static final int activityLayout84 = 0x7f0d02ef;
        public static final int activityLayout85 = 0x7f0d02f0;
        public static final int activityLayout86 = 0x7f0d02f1;
        public static final int activityLayout87 = 0x7f0d02f2;
        public static final int activityLayout88 = 0x7f0d02f3;
        public static final int activityLayout89 = 0x7f0d02f4;
        public static final int activityLayout90 = 0x7f0d02f5;
        public static final int activityLayout91 = 0x7f0d02f6;
        public static final int activityLayout92 = 0x7f0d02f7;
        public static final int activityLayout93 = 0x7f0d02f8;
        public static final int activityLayout94 = 0x7f0d02f9;
    }
}
