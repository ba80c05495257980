package com.torrolia.bluemountaindocument;

// Layout resource constants for the activities.
public final class R {
	public static final class layout {
		public static final int layoutActivity01 = 2131560380;

		public static final int layoutActivity02 = 2131560381;

		public static final int layoutActivity03 = 2131560382;

		public static final int layoutActivity04 = 2131560383;

		public static final int layoutActivity05 = 2131560384;

		public static final int layoutActivity06 = 2131560385;

		public static final int layoutActivity07 = 2131560386;

		public static final int layoutActivity08 = 2131560387;

		public static final int layoutActivity09 = 2131560388;

		public static final int layoutActivity10 = 2131560389;

		public static final int layoutActivity11 = 2131560390;

		public static final int layoutActivity12 = 2131560391;

		public static final int layoutActivity13 = 2131560392;

		public static final int layoutActivity14 = 2131560393;

		public static final int layoutActivity15 = 2131560394;

		public static final int layoutActivity16 = 2131560395;

		public static final int layoutActivity17 = 2131560396;

		public static final int layoutActivity18 = 2131560397;

		public static final int layoutActivity19 = 2131560398;

		public static final int layoutActivity20 = 2131560399;

		public static final int layoutActivity21 = 2131560400;

		public static final int layoutActivity22 = 2131560401;

		public static final int layoutActivity23 = 2131560402;

		public static final int layoutActivity24 = 2131560403;

		public static final int layoutActivity25 = 2131560404;

		public static final int layoutActivity26 = 2131560405;

		public static final int layoutActivity27 = 2131560406;

		public static final int layoutActivity28 = 2131560407;

		public static final int layoutActivity29 = 2131560408;

		public static final int layoutActivity30 = 2131560409;

		public static final int layoutActivity31 = 2131560410;

		public static final int layoutActivity32 = 2131560411;

		public static final int layoutActivity33 = 2131560412;

		public static final int layoutActivity34 = 2131560413;

		public static final int layoutActivity35 = 2131560414;

		public static final int layoutActivity36 = 2131560415;

		public static final int layoutActivity37 = 2131560416;

		public static final int layoutActivity38 = 2131560417;

		public static final int layoutActivity39 = 2131560418;

		public static final int layoutActivity40 = 2131560419;

		public static final int layoutActivity41 = 2131560420;

		public static final int layoutActivity42 = 2131560421;

		public static final int layoutActivity43 = 2131560422;

		public static final int layoutActivity44 = 2131560423;

		public static final int layoutActivity45 = 2131560424;

		public static final int layoutActivity46 = 2131560425;

		public static final int layoutActivity47 = 2131560426;

		public static final int layoutActivity48 = 2131560427;

		public static final int layoutActivity49 = 2131560428;

		public static final int layoutActivity50 = 2131560429;

		public static final int layoutActivity51 = 2131560430;

		public static final int layoutActivity52 = 2131560431;

		public static final int layoutActivity53 = 2131560432;

		public static final int layoutActivity54 = 2131560433;

		public static final int layoutActivity55 = 2131560434;

		public static final int layoutActivity56 = 2131560435;

		public static final int layoutActivity57 = 2131560436;

		public static final int layoutActivity58 = 2131560437;

		public static final int layoutActivity59 = 2131560438;

		public static final int layoutActivity60 = 2131560439;

		public static final int layoutActivity61 = 2131560440;

		public static final int layoutActivity62 = 2131560441;

		public static final int layoutActivity63 = 2131560442;

		public static final int layoutActivity64 = 2131560443;

		public static final int layoutActivity65 = 2131560444;

		public static final int layoutActivity66 = 2131560445;

		public static final int layoutActivity67 = 2131560446;

		public static final int layoutActivity68 = 2131560447;

		public static final int layoutActivity69 = 2131560448;

		public static final int layoutActivity70 = 2131560449;

		public static final int layoutActivity71 = 2131560450;

		public static final int layoutActivity72 = 2131560451;

		public static final int layoutActivity73 = 2131560452;

		public static final int layoutActivity74 = 2131560453;

		public static final int layoutActivity75 = 2131560454;

		public static final int layoutActivity76 = 2131560455;

		public static final int layoutActivity77 = 2131560456;

		public static final int layoutActivity78 = 2131560457;

		public static final int layoutActivity79 = 2131560458;

		public static final int layoutActivity80 = 2131560459;

		public static final int layoutActivity81 = 2131560460;

		public static final int layoutActivity82 = 2131560461;

		public static final int layoutActivity83 = 2131560462;

		public static final int layoutActivity84 = 2131560463;

		public static final int layoutActivity85 = 2131560464;

		public static final int layoutActivity86 = 2131560465;

		public static final int layoutActivity87 = 2131560466;

		public static final int layoutActivity88 = 2131560467;

		public static final int layoutActivity89 = 2131560468;

		public static final int layoutActivity90 = 2131560469;

		public static final int layoutActivity91 = 2131560470;

		public static final int layoutActivity92 = 2131560471;

		public static final int layoutActivity93 = 2131560472;
	}
}
