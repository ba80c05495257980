package com.torrolia.bluemountaindocument;

public final class R {
    public static final class layout {
        public static final int layoutId01=2131558974;
        public static final int layoutId02=2131558975;
        public static final int layoutId03=2131558976;
        public static final int layoutId04=2131558977;
        public static final int layoutId05=2131558978;
        public static final int layoutId06=2131558979;
        public static final int layoutId07=2131558980;

        public static final int layoutId08=2131558981;
        public static final int layoutId09=2131558982;
        public static final int layoutId10=2131558983;
        public static final int layoutId11=2131558984;
        public static final int layoutId12=2131558985;
        public static final int layoutId13=2131558986;

        public static final int layoutId14=2131558987;
        public static final int layoutId15=2131558988;

        public static final int layoutId16=2131558989;
        public static final int layoutId17=2131558990;
        public static final int layoutId18=2131558991;
        public static final int layoutId19=2131558992;
        public static final int layoutId20=2131558993;

        public static final int layoutId21=2131558994;
        public static final int layoutId22=2131558995;
        public static final int layoutId23=2131558996;
        public static final int layoutId24=2131558997;
        public static final int layoutId25=2131558998;

        public static final int layoutId26=2131558999;
        public static final int layoutId27=2131559000;
        public static final int layoutId28=2131559001;
        public static final int layoutId29=2131559002;
        public static final int layoutId30=2131559003;

        public static final int layoutId31=2131559004;
        public static final int layoutId32=2131559005;
        public static final int layoutId33=2131559006;
        public static final int layoutId34=2131559007;
        public static final int layoutId35=2131559008;

        public static final int layoutId36=2131559009;
        public static final int layoutId37=2131559010;
        public static final int layoutId38=2131559011;
        public static final int layoutId39=2131559012;
        public static final int layoutId40=2131559013;

        public static final int layoutId41=2131559014;
        public static final int layoutId42=2131559015;
        public static final int layoutId43=2131559016;
        public static final int layoutId44=2131559017;
        public static final int layoutId45=2131559018;

        public static final int layoutId46=2131559019;
        public static final int layoutId47=2131559020;
        public static final int layoutId48=2131559021;
        public static final int layoutId49=2131559022;
        public static final int layoutId50=2131559023;

        public static final int layoutId51=2131559024;
        public static final int layoutId52=2131559025;
        public static final int layoutId53=2131559026;
        public static final int layoutId54=2131559027;
        public static final int layoutId55=2131559028;

        public static final int layoutId56=2131559029;
        public static final int layoutId57=2131559030;
        public static final int layoutId58=2131559031;
        public static final int layoutId59=2131559032;
        public static final int layoutId60=2131559033;

        public static final int layoutId61=2131559034;
        public static final int layoutId62=2131559035;
        public static final int layoutId63=2131559036;
        public static final int layoutId64=2131559037;
        public static final int layoutId65=2131559038;

        public static final int layoutId66=2131559039;
        public static final int layoutId67=2131559040;
        public static final int layoutId68=2131559041;
        public static final int layoutId69=2131559042;
        public static final int layoutId70=2131559043;

        public static final int layoutId71=2131559044;
        public static final int layoutId72=2131559045;
        public static final int layoutId73=2131559046;
        public static final int layoutId74=2131559047;
        public static final int layoutId75=2131559048;

        public static final int layoutId76=2131559049;
        public static final int layoutId77=2131559050;
        public static final int layoutId78=2131559051;
        public static final int layoutId79=2131559052;
        public static final int layoutId80=2131559053;

        public static final int layoutId81=2131559054;
        public static final int layoutId82=2131559055;
        public static final int layoutId83=2131559056;
        public static final int layoutId84=2131559057;
        public static final int layoutId85=2131559058;

        public static final int layoutId86=2131559059;
        public static final int layoutId87=2131559060;
        public static final int layoutId88=2131559061;
        public static final int layoutId89=2131559062;
        public static final int layoutId90=2131559063;

        public static final int layoutId91=2131559064;
        public static final int layoutId92=2131559065;
        public static final int layoutId93=2131559066;
        public static final int layoutId94=2131559067;

    }
}
