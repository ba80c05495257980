package com.torrolia.bluemountaindocument;

/** Compile-time resource identifiers of the application. */
public final class R {
    public static final class layout {
        public static final int layoutId2131559912 = 0x7f0d05e8;

        public static final int layoutId2131559913 = 0x7f0d05e9;

        public static final int layoutId2131559914 = 0x7f0d05ea;

        public static final int layoutId2131559915 = 0x7f0d05eb;

        public static final int layoutId2131559916 = 0x7f0d05ec;

        public static final int layoutId2131559917 = 0x7f0d05ed;

        public static final int layoutId2131559918 = 0x7f0d05ee;

        public static final int layoutId2131559919 = 0x7f0d05ef;

        public static final int layoutId2131559920 = 0x7f0d05f0;

        public static final int layoutId2131559921 = 0x7f0d05f1;

        public static final int layoutId2131559922 = 0x7f0d05f2;

        public static final int layoutId2131559923 = 0x7f0d05f3;

        public static final int layoutId2131559924 = 0x7f0d05f4;

        public static final int layoutId2131559925 = 0x7f0d05f5;

        public static final int layoutId2131559926 = 0x7f0d05f6;

        public static final int layoutId2131559927 = 0x7f0d05f7;

        public static final int layoutId2131559928 = 0x7f0d05f8;

        public static final int layoutId2131559929 = 0x7f0d05f9;

        public static final int layoutId2131559930 = 0x7f0d05fa;

        public static final int layoutId2131559931 = 0x7f0d05fb;

        public static final int layoutId2131559932 = 0x7f0d05fc;

        public static final int layoutId2131559933 = 0x7f0d05fd;

        public static final int layoutId2131559934 = 0x7f0d05fe;

        public static final int layoutId2131559935 = 0x7f0d05ff;

        public static final int layoutId2131559936 = 0x7f0d0600;

        public static final int layoutId2131559937 = 0x7f0d0601;

        public static final int layoutId2131559938 = 0x7f0d0602;

        public static final int layoutId2131559939 = 0x7f0d0603;

        public static final int layoutId2131559940 = 0x7f0d0604;

        public static final int layoutId2131559941 = 0x7f0d0605;

        public static final int layoutId2131559942 = 0x7f0d0606;

        public static final int layoutId2131559943 = 0x7f0d0607;

        public static final int layoutId2131559944 = 0x7f0d0608;

        public static final int layoutId2131559945 = 0x7f0d0609;

        public static final int layoutId2131559946 = 0x7f0d060a;

        public static final int layoutId2131559947 = 0x7f0d060b;

        public static final int layoutId2131559948 = 0x7f0d060c;

        public static final int layoutId2131559949 = 0x7f0d060d;

        public static final int layoutId2131559950 = 0x7f0d060e;

        public static final int layoutId2131559951 = 0x7f0d060f;

        public static final int layoutId2131559952 = 0x7f0d0610;

        public static final int layoutId2131559953 = 0x7f0d0611;

        public static final int layoutId2131559954 = 0x7f0d0612;

        public static final int layoutId2131559955 = 0x7f0d0613;

        public static final int layoutId2131559956 = 0x7f0d0614;

        public static final int layoutId2131559957 = 0x7f0d0615;

        public static final int layoutId2131559958 = 0x7f0d0616;

        public static final int layoutId2131559959 = 0x7f0d0617;

        public static final int layoutId2131559960 = 0x7f0d0618;

        public static final int layoutId2131559961 = 0x7f0d0619;

        public static final int layoutId2131559962 = 0x7f0d061a;

        public static final int layoutId2131559963 = 0x7f0d061b;

        public static final int layoutId2131559964 = 0x7f0d061c;

        public static final int layoutId2131559965 = 0x7f0d061d;

        public static final int layoutId2131559966 = 0x7f0d061e;

        public static final int layoutId2131559967 = 0x7f0d061f;

        public static final int layoutId2131559968 = 0x7f0d0620;

        public static final int layoutId2131559969 = 0x7f0d0621;

        public static final int layoutId2131559970 = 0x7f0d0622;

        public static final int layoutId2131559971 = 0x7f0d0623;

        public static final int layoutId2131559972 = 0x7f0d0624;

        public static final int layoutId2131559973 = 0x7f0d0625;

        public static final int layoutId2131559974 = 0x7f0d0626;

        public static final int layoutId2131559975 = 0x7f0d0627;

        public static final int layoutId2131559976 = 0x7f0d0628;

        public static final int layoutId2131559977 = 0x7f0d0629;

        public static final int layoutId2131559978 = 0x7f0d062a;

        public static final int layoutId2131559979 = 0x7f0d062b;

        public static final int layoutId2131559980 = 0x7f0d062c;

        public static final int layoutId2131559981 = 0x7f0d062d;

        public static final int layoutId2131559982 = 0x7f0d062e;

        public static final int layoutId2131559983 = 0x7f0d062f;

        public static final int layoutId2131559984 = 0x7f0d0630;

        public static final int layoutId2131559985 = 0x7f0d0631;

        public static final int layoutId2131559986 = 0x7f0d0632;

        public static final int layoutId2131559987 = 0x7f0d0633;

        public static final int layoutId2131559988 = 0x7f0d0634;

        public static final int layoutId2131559989 = 0x7f0d0635;

        public static final int layoutId2131559990 = 0x7f0d0636;

        public static final int layoutId2131559991 = 0x7f0d0637;

        public static final int layoutId2131559992 = 0x7f0d0638;

        public static final int layoutId2131559993 = 0x7f0d0639;

        public static final int layoutId2131559994 = 0x7f0d063a;

        public static final int layoutId2131559995 = 0x7f0d063b;

        public static final int layoutId2131559996 = 0x7f0d063c;

        public static final int layoutId2131559997 = 0x7f0d063d;

        public static final int layoutId2131559998 = 0x7f0d063e;

        public static final int layoutId2131559999 = 0x7f0d063f;

        public static final int layoutId2131560000 = 0x7f0d0640;

        public static final int layoutId2131560001 = 0x7f0d0641;

        public static final int layoutId2131560002 = 0x7f0d0642;

        public static final int layoutId2131560003 = 0x7f0d0643;

        public static final int layoutId2131560004 = 0x7f0d0644;

        public static final int layoutId2131560005 = 0x7f0d0645;

    }

}
