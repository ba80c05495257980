package com.torrolia.bluemountaindocument;

public final class R {
    public static final class drawable {
        public static final int image_11 = 2131231356;

        public static final int image_20 = 2131231357;

        public static final int image_74 = 2131231358;

        public static final int image_75 = 2131231359;

        public static final int image_62 = 2131231360;

        public static final int image_41 = 2131231361;

        public static final int image_26 = 2131231362;

        public static final int image_110 = 2131231363;

        public static final int image_22 = 2131231364;

        public static final int image_174 = 2131231365;

        public static final int image_38 = 2131231366;

        public static final int image_172 = 2131231367;

        public static final int image_12 = 2131231368;

        public static final int image_119 = 2131231369;

        public static final int image_113 = 2131231370;

        public static final int image_33 = 2131231371;

        public static final int image_71 = 2131231372;

        public static final int image_151 = 2131231373;

        public static final int image_86 = 2131231374;

        public static final int image_73 = 2131231375;

        public static final int image_77 = 2131231376;

        public static final int image_120 = 2131231377;

        public static final int image_60 = 2131231378;

        public static final int image_96 = 2131231379;

        public static final int image_69 = 2131231380;

        public static final int image_188 = 2131231381;

        public static final int image_18 = 2131231382;

        public static final int image_192 = 2131231383;

        public static final int image_191 = 2131231384;

        public static final int image_166 = 2131231385;

        public static final int image_155 = 2131231386;

        public static final int image_97 = 2131231387;

        public static final int image_30 = 2131231388;

        public static final int image_43 = 2131231389;

        public static final int image_140 = 2131231390;

        public static final int image_152 = 2131231391;

        public static final int image_117 = 2131231392;

        public static final int image_91 = 2131231393;

        public static final int image_72 = 2131231394;

        public static final int image_39 = 2131231395;

        public static final int image_157 = 2131231396;

        public static final int image_83 = 2131231397;

        public static final int image_34 = 2131231398;

        public static final int image_162 = 2131231399;

        public static final int image_36 = 2131231400;

        public static final int image_100 = 2131231401;

        public static final int image_153 = 2131231402;

        public static final int fg_mine_bg = 2131231403;

        public static final int file_more = 2131231404;

        public static final int fragment_home_page = 2131231409;

        public static final int fragment_template_bg = 2131231410;

        public static final int good_select_ic = 2131231418;

        public static final int good_unelect_ic = 2131231419;

        public static final int guide_page1_iv = 2131231422;

        public static final int guide_page1_iv2 = 2131231423;

        public static final int hg_loop = 2131231425;

        public static final int hg_rectangle = 2131231426;

        public static final int hg_ripple = 2131231427;

        public static final int hg_selector = 2131231428;

        public static final int home_banner_pic_1 = 2131231429;

        public static final int home_banner_pic_2 = 2131231430;

        public static final int home_bg = 2131231431;

        public static final int home_bg2 = 2131231432;

        public static final int home_logo_bg = 2131231433;

        public static final int home_page_bg = 2131231434;

        public static final int home_page_ic_file = 2131231435;

        public static final int home_page_ic_file_bg = 2131231436;

        public static final int home_page_ic_p = 2131231437;

        public static final int home_page_ic_qq = 2131231438;

        public static final int home_page_ic_vip = 2131231439;

        public static final int home_page_ic_w = 2131231440;

        public static final int home_page_ic_wechat = 2131231441;

        public static final int home_page_ic_x = 2131231442;

        public static final int home_page_pic_2 = 2131231443;

        public static final int home_slices1 = 2131231444;

        public static final int home_slices2 = 2131231445;

        public static final int home_slices3 = 2131231446;

        public static final int home_slices4 = 2131231447;

        public static final int home_template_introduce = 2131231448;

        public static final int home_wavy = 2131231449;

        public static final int home_word_more = 2131231450;

        public static final int ic_back_black = 2131231458;

        public static final int ic_back_white = 2131231460;

        public static final int ic_check_11_ed = 2131231461;

        public static final int ic_check_11_nor = 2131231462;

        public static final int ic_close_white = 2131231465;

        public static final int ic_copy = 2131231467;

        public static final int ic_delect = 2131231468;

        public static final int ic_divider = 2131231469;

        public static final int ic_download = 2131231470;

        public static final int ic_empty_bg = 2131231471;

        public static final int ic_flashlight = 2131231472;

        public static final int ic_go_to_album = 2131231474;

        public static final int ic_launcher = 2131231477;

        public static final int ic_launcher_background = 2131231478;

        public static final int ic_launcher_round = 2131231479;

        public static final int ic_progress = 2131231490;

        public static final int ic_recommend = 2131231492;

        public static final int ic_rename = 2131231493;

        public static final int ic_take_photo = 2131231501;

        public static final int icon_ai_create_1 = 2131231634;

        public static final int icon_ai_create_2 = 2131231635;

        public static final int icon_ai_create_28 = 2131231636;

        public static final int icon_ai_create_29 = 2131231637;

        public static final int icon_ai_create_30 = 2131231638;

        public static final int icon_ai_create_33 = 2131231639;

        public static final int icon_ai_create_4 = 2131231640;

        public static final int icon_ai_create_5 = 2131231641;

        public static final int icon_all = 2131231642;

        public static final int icon_chat_hoistroy = 2131231645;

        public static final int icon_compress = 2131231646;

        public static final int icon_conversation_history = 2131231647;

        public static final int icon_conversation_vip = 2131231648;

        public static final int icon_copy = 2131231649;

        public static final int icon_copy1 = 2131231650;

        public static final int icon_copy2 = 2131231651;

        public static final int icon_create_excel = 2131231652;

        public static final int icon_create_ppt = 2131231653;

        public static final int icon_create_word = 2131231654;

        public static final int icon_crop = 2131231655;

        public static final int icon_delete = 2131231656;

        public static final int icon_dialog_vip_open = 2131231657;

        public static final int icon_download = 2131231658;

        public static final int icon_image_black_back = 2131231659;

        public static final int icon_image_cancel_btn_bg = 2131231660;

        public static final int icon_image_left1 = 2131231661;

        public static final int icon_image_long_btn_bg = 2131231662;

        public static final int icon_image_right = 2131231663;

        public static final int icon_image_sure_btn_bg = 2131231665;

        public static final int icon_loading = 2131231667;

        public static final int icon_montage = 2131231668;

        public static final int icon_montage_select = 2131231669;

        public static final int icon_montage_type1 = 2131231670;

        public static final int icon_montage_type2 = 2131231671;

        public static final int icon_partition = 2131231672;

        public static final int icon_person_j = 2131231673;

        public static final int icon_person_r = 2131231674;

        public static final int icon_person_z = 2131231675;

        public static final int icon_re_name = 2131231676;

        public static final int icon_regenerate = 2131231677;

        public static final int icon_round = 2131231678;

        public static final int icon_select = 2131231679;

        public static final int icon_unselect = 2131231682;

        public static final int icon_watermark = 2131231685;

        public static final int img = 2131231688;

        public static final int img_placeholder = 2131231689;

        public static final int img_placeholder_circle = 2131231690;

        public static final int item_ic1 = 2131231692;

        public static final int loading_inspect = 2131231946;

        public static final int loading_rotate = 2131231947;

        public static final int login_icon_qq = 2131231948;

        public static final int login_icon_wx = 2131231949;

        public static final int logo = 2131231950;

        public static final int member_bg = 2131231969;

        public static final int member_btn_bg1 = 2131231970;

        public static final int member_ic_select = 2131231971;

        public static final int member_ic_unselect = 2131231972;

        public static final int member_ic_wechat = 2131231973;

        public static final int member_item_ic_1 = 2131231974;

        public static final int member_item_ic_2 = 2131231975;

        public static final int member_item_ic_3 = 2131231976;

        public static final int member_item_ic_4 = 2131231977;

        public static final int member_item_ic_5 = 2131231978;

        public static final int member_item_ic_6 = 2131231979;

        public static final int member_ll_bg = 2131231980;

        public static final int mine_bg = 2131231981;

        public static final int mine_bg_1 = 2131231982;

        public static final int mine_bg_no_vip = 2131231983;

        public static final int mine_bg_vip = 2131231984;

        public static final int mine_bg_vip_go = 2131231985;

        public static final int mine_btn_bg = 2131231986;

        public static final int mine_ic_account = 2131231987;

        public static final int mine_ic_agreement = 2131231988;

        public static final int mine_ic_contact = 2131231989;

        public static final int mine_ic_default = 2131231990;

        public static final int mine_ic_feedback = 2131231991;

        public static final int mine_ic_policy = 2131231992;

        public static final int mine_ic_recycle = 2131231993;

        public static final int mine_ic_update = 2131231994;

        public static final int mine_ic_user_contract = 2131231995;

        public static final int mine_no_vip_bg = 2131231996;

        public static final int mine_vip_sign_ic = 2131231997;

        public static final int mine_yes_vip_bg = 2131231998;

        public static final int open_vip_tips = 2131232022;

        public static final int operate_bg = 2131232023;

        public static final int partition_cropping_ic = 2131232025;

        public static final int partition_four_ic = 2131232026;

        public static final int partition_level_ic = 2131232027;

        public static final int partition_nine_ic = 2131232028;

        public static final int partition_vertical_ic = 2131232029;

        public static final int progress = 2131232040;

        public static final int progress_style = 2131232041;

        public static final int ps_default_num_selector = 2131232057;

        public static final int ps_ic_black_back = 2131232067;

        public static final int ps_ic_grey_arrow = 2131232073;

        public static final int ps_preview_checkbox_selector = 2131232095;

        public static final int ps_preview_gallery_bg = 2131232096;

        public static final int ps_select_complete_bg = 2131232100;

        public static final int ps_select_complete_normal_bg = 2131232101;

        public static final int qq_course_bg = 2131232139;

        public static final int qq_course_ic_1 = 2131232140;

        public static final int qq_course_ic_2 = 2131232141;

        public static final int qq_course_ic_3 = 2131232142;

        public static final int recycle_select_ic = 2131232143;

        public static final int recycle_unselect_ic = 2131232144;

        public static final int rename_dialog_bg = 2131232145;

        public static final int rename_dialog_et_bg = 2131232146;

        public static final int restore_bg = 2131232147;

        public static final int restore_select_ic = 2131232148;

        public static final int restore_unselect_ic = 2131232149;

        public static final int rotate_ic = 2131232150;

        public static final int rotate_line = 2131232151;

        public static final int rotation_left_ic = 2131232152;

        public static final int rotation_right_ic = 2131232153;

        public static final int search_bg = 2131232154;

        public static final int search_box = 2131232155;

        public static final int select_btn_bg = 2131232156;

        public static final int select_text_view_arrow = 2131232157;

        public static final int shape_edit_cursor = 2131232159;

        public static final int shape_guide_index_0 = 2131232160;

        public static final int shape_guide_index_1 = 2131232161;

        public static final int shape_image_stroke_bg = 2131232162;

        public static final int shape_login_qq = 2131232163;

        public static final int shape_login_wx = 2131232164;

        public static final int shape_marquee_bg = 2131232165;

        public static final int shape_member_bg = 2131232166;

        public static final int shape_mine_pay_btn = 2131232167;

        public static final int shape_select_bg = 2131232168;

        public static final int splash_bg = 2131232171;

        public static final int splash_ic = 2131232172;

        public static final int splash_ic1 = 2131232173;

        public static final int splash_ic2 = 2131232174;

        public static final int splash_pb = 2131232175;

        public static final int tab_ic_file_select = 2131232178;

        public static final int tab_ic_file_unselect = 2131232179;

        public static final int tab_ic_mine_select = 2131232180;

        public static final int tab_ic_mine_unselect = 2131232181;

        public static final int tab_ic_template_select = 2131232182;

        public static final int tab_ic_template_unselect = 2131232183;

        public static final int tab_ic_tool_select = 2131232184;

        public static final int tab_ic_tool_unselect = 2131232185;

        public static final int template_head_portrait = 2131232189;

        public static final int template_preview_bg = 2131232190;

        public static final int tiled_unselect_ic = 2131232195;

        public static final int tool_career = 2131232196;

        public static final int tool_consultant = 2131232197;

        public static final int tool_examiner = 2131232198;

        public static final int tool_summary = 2131232199;

        public static final int top_search_bg = 2131232202;

        public static final int unselect_btn_bg = 2131232400;

        public static final int use_btn_bg = 2131232402;

        public static final int vip_bg = 2131232403;

        public static final int vip_blue_bottom = 2131232404;

        public static final int vip_diamond = 2131232405;

        public static final int vip_good_n_bg = 2131232406;

        public static final int vip_good_s_bg = 2131232407;

        public static final int vip_privilege = 2131232408;

        public static final int vip_privilege1 = 2131232409;

        public static final int vip_privilege_four = 2131232410;

        public static final int vip_privilege_ic = 2131232411;

        public static final int vip_top_ic1 = 2131232412;

        public static final int vip_top_ic10 = 2131232413;

        public static final int vip_top_ic11 = 2131232414;

        public static final int vip_top_ic12 = 2131232415;

        public static final int vip_top_ic13 = 2131232416;

        public static final int vip_top_ic14 = 2131232417;

        public static final int vip_top_ic15 = 2131232418;

        public static final int vip_top_ic2 = 2131232419;

        public static final int vip_top_ic3 = 2131232420;

        public static final int vip_top_ic4 = 2131232421;

        public static final int vip_top_ic5 = 2131232422;

        public static final int vip_top_ic6 = 2131232423;

        public static final int vip_top_ic7 = 2131232424;

        public static final int vip_top_ic8 = 2131232425;

        public static final int vip_top_ic9 = 2131232426;

        public static final int virus_progress_style = 2131232427;

        public static final int wechat = 2131232428;

        public static final int wechat_course_ic_1 = 2131232429;

        public static final int wechat_course_ic_2 = 2131232430;

        public static final int wechat_course_ic_3 = 2131232431;
    }

    public static final class font {
        public static final int font1 = 2131296258;
    }

    public static final class TextViewIds {
        public static final int add_color = 2131361889;
        public static final int appPageStateContainer = 2131361906;
        public static final int app_icon_iv = 2131361910;
        public static final int banner = 2131361923;
        public static final int baseColorRecyclerView = 2131361928;
        public static final int camera = 2131361969;
        public static final int cancel = 2131361973;
        public static final int cropimage = 2131362031;
        public static final int cropping_bottom_tools = 2131362032;
        public static final int cv_root = 2131362037;
        public static final int dialog_cancel = 2131362060;
        public static final int dialog_close = 2131362061;
        public static final int dialog_notarize = 2131362063;
        public static final int document_back = 2131362075;
        public static final int document_dialog_p_add = 2131362076;
        public static final int document_dialog_w_add = 2131362077;
        public static final int document_dialog_x_add = 2131362078;
        public static final int document_id_copy = 2131362079;
        public static final int document_id_delete = 2131362080;
        public static final int document_id_down = 2131362081;
        public static final int document_id_more = 2131362082;
        public static final int document_id_rename = 2131362083;
        public static final int document_id_share = 2131362084;
        public static final int edit_puzzle_cont = 2131362104;
        public static final int et_image_height = 2131362118;
        public static final int et_image_width = 2131362119;
        public static final int extraction_tools = 2131362125;
        public static final int fl = 2131362144;
        public static final int fl_back = 2131362145;
        public static final int fl_container = 2131362146;
        public static final int fl_crop = 2131362147;
        public static final int fl_water = 2131362151;
        public static final int guide_page_iv = 2131362189;
        public static final int guide_tv1 = 2131362190;
        public static final int guide_vp = 2131362191;
        public static final int head_portrait = 2131362197;
        public static final int horizontal = 2131362204;
        public static final int ic_flashlight = 2131362208;
        public static final int icopn = 2131362212;
        public static final int image1 = 2131362217;
        public static final int image2 = 2131362218;
        public static final int imageView_excel = 2131362219;
        public static final int imageView_ppt = 2131362220;
        public static final int imageView_word = 2131362221;
        public static final int image_partition = 2131362224;
        public static final int img = 2131362232;
        public static final int img_back = 2131362234;
        public static final int img_title = 2131362235;
        public static final int index_iv_1 = 2131362241;
        public static final int index_iv_2 = 2131362242;
        public static final int index_iv_3 = 2131362243;
        public static final int indicator_ll = 2131362244;
        public static final int is_empty = 2131362252;
        public static final int it_cancel = 2131362253;
        public static final int it_copy = 2131362254;
        public static final int it_select_all = 2131362255;
        public static final int item_template_ll = 2131362260;
        public static final int item_wordtemplate_tv = 2131362262;
    }

}
