package com.mivovel.android;

public final class R {
	public static final class attr {
        public static final int activeColor=0x7f010000;
        public static final int activeType=0x7f010006;
        public static final int animationDuration=0x7f010010;
        public static final int border_color = 0x7f010008;
        public static final int border_width = 0x7f010007;
        public static final int centered = 0x7f010003;
        public static final int closedHandle = 0x7f010017;
        public static final int color=0x7f010028;
        public static final int content=0x7f010013;
        public static final int dashedGap=0x7f010027;
        public static final int dashedWidth=0x7f010026;
        public static final int debugDraw=0x7f01000c;
        public static final int exampleColor=0x7f010021;
        public static final int exampleDimension=0x7f010020;
        public static final int exampleDrawable=0x7f010022;
        public static final int exampleString=0x7f01001f;
        public static final int fadeOut = 0x7f010004;
        public static final int handle = 0x7f010012;
        public static final int horizontalSpacing = 0x7f010009;
        public static final int inactiveColor = 0x7f010001;
        public static final int inactiveType = 0x7f010005;
        public static final int layout_horizontalSpacing = 0x7f01000e;
        public static final int layout_newLine = 0x7f01000d;
        public static final int layout_orientation = 0x7f01000b;
        public static final int layout_verticalSpacing = 0x7f01000f;
        public static final int linearFlying = 0x7f010014;
        public static final int openedHandle = 0x7f010016;
        public static final int orientation = 0x7f010029;
        public static final int position = 0x7f010011;
        public static final int ptrAdapterViewBackground = 0x7f010018;
        public static final int ptrDrawable=0x7f01001e;
        public static final int ptrHeaderBackground=0x7f010019;
        public static final int ptrHeaderSubTextColor=0x7f01001b;
        public static final int ptrHeaderTextColor=0x7f01001a;
        public static final int ptrMode=0x7f01001c;
        public static final int ptrShowIndicator=0x7f01001d;
        public static final int radius=0x7f010002;
        public static final int sidebuffer=0x7f010023;
        public static final int textSize=0x7f010024;
        public static final int thickness=0x7f010025;
        public static final int verticalSpacing = 0x7f01000a;
        public static final int weight = 0x7f010015;
    }

    public static final class styleable {
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_radius = 2;
        public static final int CircleFlowIndicator_centered = 3;
        public static final int CircleFlowIndicator_fadeOut = 4;
        public static final int CircleFlowIndicator_inactiveType = 5;
        public static final int CircleFlowIndicator_activeType = 6;
        public static final int[] CircleFlowIndicator={
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
                0x7f010004, 0x7f010005, 0x7f010006
        };
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        public static final int[] CircleImageView={
                0x7f010007, 0x7f010008
        };
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 1;
        public static final int FlowLayout_LayoutParams_layout_newLine = 0;
        public static final int FlowLayout_LayoutParams_layout_verticalSpacing = 2;
        public static final int[] FlowLayout_LayoutParams={
                0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        public static final int FlowLayout_debugDraw = 3;
        public static final int FlowLayout_horizontalSpacing = 0;
        public static final int FlowLayout_layout_orientation = 2;
        public static final int FlowLayout_verticalSpacing = 1;
        public static final int[] FlowLayout={
                0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c
        };
        public static final int Panel_animationDuration = 0;
        public static final int Panel_closedHandle = 7;
        public static final int Panel_content = 3;
        public static final int Panel_handle = 2;
        public static final int Panel_linearFlying = 4;
        public static final int Panel_openedHandle = 6;
        public static final int Panel_position = 1;
        public static final int Panel_weight = 5;
        public static final int[] Panel={
                0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
                0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017
        };
        public static final int PullToRefresh_ptrAdapterViewBackground = 0;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int[] PullToRefresh={
                0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
                0x7f01001c, 0x7f01001d, 0x7f01001e
        };
        public static final int RadioGroupView_exampleString = 0;
        public static final int RadioGroupView_exampleDimension = 1;
        public static final int RadioGroupView_exampleColor = 2;
        public static final int RadioGroupView_exampleDrawable = 3;
        public static final int[] RadioGroupView={
                0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022
        };
        public static final int ViewFlow_sidebuffer = 0;
        public static final int[] ViewFlow={
                0x7f010023
        };
        public static final int auto3d_textSize = 0;
        public static final int[] auto3d={
                0x7f010024
        };
        public static final int line_color = 3;
        public static final int line_dashedGap = 2;
        public static final int line_dashedWidth = 1;
        public static final int line_orientation = 4;
        public static final int line_thickness = 0;
        public static final int[] line={
                0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028,
                0x7f010029
        };
    }

	/**
	 * R.style contains styles
	 */
	public static final class style {

		/**
		 * Setting the base theme of application.
		 */
		public static final int AppBaseTheme = 0x7f060000;

		/**
		 * Application theme.
		 */
		public static final int AppTheme = 0x7f060001;

		/**
		 * Custom Dialog style
		 */
		public static final int Custom_Dialog = 0x7f060002;

		public static final int IndexTheme = 0x7f060003;

		public static final int PresentAnimation = 0x7f060004;

		public static final int Shadow_Black_Up = 0x7f060005;

		public static final int Shadow_Black_Up_3 = 0x7f060006;

		public static final int Theme_Present = 0x7f060007;

		/**
		 * iOS confirm dialog theme
		 */
		public static final int ios_confirm_style = 0x7f060008;
	}

	public static final class string {

		/**
		 * Setting menu display name
		 */
		public static final int action_settings = 0x7f090000;

		/**
		 * Frame about us content.
		 */
		public static final int activity_about_us_content = 0x7f090001;

		public static final int activity_bangkan_button_text = 0x7f090002;

		public static final int activity_bangkan_check_car_button_text = 0x7f090003;

		public static final int activity_car_status_a = 0x7f090004;

		public static final int activity_car_status_b = 0x7f090005;

		public static final int activity_car_status_c = 0x7f090006;

		public static final int activity_car_status_d = 0x7f090007;

		/**
		 * My setting _ my details
		 */
		public static final int activity_my_details = 0x7f090008;

		public static final int activity_my_head_portrait = 0x7f090009;

		/**
		 * My setting _ my location
		 */
		public static final int activity_my_location = 0x7f09000a;

		public static final int activity_my_name = 0x7f09000b;

		/**
		 * My setting _ my new phone number
		 */
		public static final int activity_my_new_phone_nums = 0x7f09000c;

		/**
		 * My setting _ my phone number
		 */
		public static final int activity_my_phone = 0x7f09000d;

		public static final int activity_my_phone_new_verification = 0x7f09000e;

		/**
		 * My setting _ my phone number
		 */
		public static final int activity_my_phone_num = 0x7f09000f;

		/**
		 * My setting _ my phone password
		 */
		public static final int activity_my_phone_pwd = 0x7f090010;

		/**
		 * My setting _ 发送验证码
		 */
		public static final int activity_my_phone_send_verification = 0x7f090011;

		/**
		 * setting _about us
		 */
		public static final int activity_my_setting_about_us = 0x7f090012;

		public static final int activity_my_wallet_about_to_arrive = 0x7f090013;

		/**
		 * My Wallet _My account balance
		 */
		public static final int activity_my_wallet_account_balance = 0x7f090014;

		/**
		 * My Wallet _ my accumulated income
		 */
		public static final int activity_my_wallet_accumulated_income = 0x7f090015;

		/**
		 * My Wallet _ My accumulative withdrawal
		 */
		public static final int activity_my_wallet_accumulative_withdrawal = 0x7f090016;

		/**
		 * My Wallet _My accumulative withdrawal – rule descripition
		 */
		public static final int activity_my_wallet_accumulative_withdrawal_rule_descripition_ = 0x7f090017;

		/**
		 * My Wallet _ rule descripition
		 */
		public static final int activity_my_wallet_rule_descripition = 0x7f090018;

		/**
		 * My Wallet _ rule descripition content
		 */
		public static final int activity_my_wallet_rule_descripition_content = 0x7f090019;

		/**
		 * My Wallet _ withdraw money
		 */
		public static final int activity_my_wallet_withdraw_money = 0x7f09001a;

		/**
		 * My setting _ my wechat
		 */
		public static final int activity_my_wechat = 0x7f09001b;

		public static final int activity_note_checkbox_checked = 0x7f09001c;

		public static final int activity_note_checkbox_uncheck = 0x7f09001d;

		public static final int activity_note_commit = 0x7f09001e;

		public static final int activity_note_other_preprice_hint = 0x7f09001f;

		public static final int activity_note_other_preuser_hint = 0x7f090020;

		public static final int activity_note_other_src_hint = 0x7f090021;

		public static final int activity_query_exhaust_area = 0x7f090022;

		public static final int activity_query_exhaust_choose_tips = 0x7f090023;

		/**
		 * Peccancy confirm action
		 */
		public static final int activity_query_peccancy_confirm = 0x7f090024;

		public static final int activity_query_peccancy_full_hint = 0x7f090025;

		public static final int activity_query_peccancy_history = 0x7f090026;

		public static final int activity_query_peccancy_len_hint = 0x7f090027;

		public static final int activity_query_peccancy_note = 0x7f090028;

		public static final int activity_query_peccancy_number = 0x7f090029;

		public static final int activity_query_peccancy_search = 0x7f09002a;

		public static final int activity_query_peccancy_tips = 0x7f09002b;

		public static final int activity_query_peccancy_tips_arch = 0x7f09002c;

		public static final int activity_query_peccancy_tips_content = 0x7f09002d;

		public static final int activity_query_peccancy_tips_motor = 0x7f09002e;

		public static final int activity_query_peccancy_tips_number = 0x7f09002f;

		/**
		 * Peccancy tips title
		 */
		public static final int activity_query_peccancy_tvtips = 0x7f090030;

		/**
		 * Setting about us.
		 */
		public static final int activity_setting_about = 0x7f090031;

		/**
		 * Setting Remind.
		 */
		public static final int activity_setting_remind = 0x7f090032;

		/**
		 * Setting Share.
		 */
		public static final int activity_setting_share = 0x7f090033;

		/**
		 * Setting title.
		 */
		public static final int activity_setting_title = 0x7f090034;

		/**
		 * Setting user center.
		 */
		public static final int activity_setting_user = 0x7f090035;

		public static final int activity_submit = 0x7f090036;

		public static final int activity_user_center_bar_history = 0x7f090037;

		public static final int activity_user_center_bar_unread = 0x7f090038;

		public static final int activity_user_center_notification = 0x7f090039;

		public static final int activity_user_center_search_history = 0x7f09003a;

		public static final int activity_user_center_settings = 0x7f09003b;

		public static final int activity_user_center_title = 0x7f09003c;

		/**
		 * Login failed message, password not match.
		 */
		public static final int activity_user_login_err_chkpwd = 0x7f09003d;

		/**
		 * Login failed message.
		 */
		public static final int activity_user_login_err_failed = 0x7f09003e;

		/**
		 * Login failed message, number not exist.
		 */
		public static final int activity_user_login_err_number_exist = 0x7f09003f;

		public static final int activity_user_login_forget_passwd = 0x7f090040;

		public static final int activity_user_login_number = 0x7f090041;

		public static final int activity_user_login_password = 0x7f090042;

		public static final int activity_user_login_reg = 0x7f090043;

		public static final int activity_user_login_tips = 0x7f090044;

		public static final int activity_user_login_title = 0x7f090045;

		public static final int activity_user_logout_title = 0x7f090046;

		public static final int activity_user_my_bangkan_order = 0x7f090047;

		/**
		 * My setting _ my feeds back
		 */
		public static final int activity_user_my_feedback = 0x7f090048;

		public static final int activity_user_my_setting = 0x7f090049;

		public static final int activity_user_my_submissions = 0x7f09004a;

		/**
		 * My setting , my wallet
		 */
		public static final int activity_user_my_wallet = 0x7f09004b;

		/**
		 * Registery failed message, password not match.
		 */
		public static final int activity_user_reg_err_chkpwd = 0x7f09004c;

		/**
		 * Registery failed message.
		 */
		public static final int activity_user_reg_err_failed = 0x7f09004d;

		/**
		 * Registery failed message, number already exist.
		 */
		public static final int activity_user_reg_err_number_exist = 0x7f09004e;

		public static final int activity_user_reg_new = 0x7f09004f;

		public static final int activity_user_reg_number = 0x7f090050;

		public static final int activity_user_reg_password = 0x7f090051;

		public static final int activity_user_reg_repassword = 0x7f090052;

		public static final int activity_user_reg_smscode = 0x7f090053;

		public static final int activity_user_reg_title = 0x7f090054;

		/**
		 * Reset password failed message, password not match.
		 */
		public static final int activity_user_reset_err_chkpwd = 0x7f090055;

		/**
		 * Reset password failed message.
		 */
		public static final int activity_user_reset_err_failed = 0x7f090056;

		/**
		 * Reset password failed message, number not exist .
		 */
		public static final int activity_user_reset_err_number_exist = 0x7f090057;

		public static final int activity_user_reset_number = 0x7f090058;

		public static final int activity_user_reset_password = 0x7f090059;

		public static final int activity_user_reset_pwd = 0x7f09005a;

		public static final int activity_user_reset_repassword = 0x7f09005b;

		public static final int activity_user_reset_title = 0x7f09005c;

		/**
		 * My wallet _ withdraw money :account number
		 */
		public static final int activity_withdrawmoney_account_num = 0x7f09005d;

		/**
		 * My wallet _ withdraw money :account number hint
		 */
		public static final int activity_withdrawmoney_account_num_hint = 0x7f09005e;

		/**
		 * My wallet _ withdraw money : Money number
		 */
		public static final int activity_withdrawmoney_money_num = 0x7f09005f;

		/**
		 * My wallet _ withdraw money : Money number hint
		 */
		public static final int activity_withdrawmoney_money_num_hint = 0x7f090060;

		/**
		 * My wallet _ withdraw money : payee name
		 */
		public static final int activity_withdrawmoney_payee_name = 0x7f090061;

		/**
		 * My wallet _ withdraw money : payee name hint
		 */
		public static final int activity_withdrawmoney_payee_name_hint = 0x7f090062;

		/**
		 * Application name
		 */
		public static final int app_name = 0x7f090063;

		/**
		 * Application cache folder name
		 */
		public static final int cache_folder = 0x7f090064;

		/**
		 * Application database folder name
		 */
		public static final int db_folder = 0x7f090065;

		/**
		 * dialog cancel button text
		 */
		public static final int dialog_cancel = 0x7f090066;

		/**
		 * dialog ok button text
		 */
		public static final int dialog_ok = 0x7f090067;

		/**
		 * dialog leave button text
		 */
		public static final int dialog_return = 0x7f090068;

		/**
		 * Exit application message
		 */
		public static final int exit_message = 0x7f090069;

		/**
		 * finish button text
		 */
		public static final int finish = 0x7f09006a;

		/**
		 * 请求网络错误信息提示
		 */
		public static final int info_error_net = 0x7f09006b;

		/**
		 * 服务端通信/账号异常信息
		 */
		public static final int info_error_server_token = 0x7f09006c;

		/**
		 * info loading text
		 */
		public static final int info_loading = 0x7f09006d;

		/**
		 * 网络异常，请检查您的网络状态
		 */
		public static final int info_net_unavailable = 0x7f09006e;

		/**
		 * Quit menu
		 */
		public static final int menu_exit = 0x7f09006f;

		/**
		 * The String showed in the footer if the user can pull in order to refresh
		 */
		public static final int pull_to_refresh_footer_pull = 0x7f090070;

		/**
		 * The User has pulled what's shown in the Footer and now let's go for a refresh
		 */
		public static final int pull_to_refresh_footer_release = 0x7f090071;

		/**
		 * The String showed in the header if the user can pull in order to refresh
		 */
		public static final int pull_to_refresh_header_pull = 0x7f090072;

		/**
		 * The User has pulled what's shown in the Header and now let's go for a refresh
		 */
		public static final int pull_to_refresh_header_release = 0x7f090073;

		/**
		 * The String showed when the List is refreshing
		 */
		public static final int pull_to_refresh_refreshing = 0x7f090074;

		/**
		 * String and number
		 */
		public static final int string_and_num = 0x7f090075;

		public static final int title_activity_about_us = 0x7f090076;

		public static final int title_activity_bang_kan_detail = 0x7f090077;

		public static final int title_activity_bang_kan_report = 0x7f090078;

		/**
		 * Check car param setting - base info return text.
		 */
		public static final int title_activity_check_car_base_info = 0x7f090079;

		/**
		 * Check car param setting - car body return text.
		 */
		public static final int title_activity_check_car_body = 0x7f09007a;

		/**
		 * Car check - car base info certification
		 */
		public static final int title_activity_check_car_certification = 0x7f09007b;

		/**
		 * Check car param setting - car change return text.
		 */
		public static final int title_activity_check_car_change = 0x7f09007c;

		/**
		 * Car check - car description information
		 */
		public static final int title_activity_check_car_description = 0x7f09007d;

		/**
		 * Check car param setting - car high settings return text.
		 */
		public static final int title_activity_check_car_high_settings = 0x7f09007e;

		/**
		 * Check car param setting - car inner return text.
		 */
		public static final int title_activity_check_car_inner = 0x7f09007f;

		/**
		 * Check car param setting - car machine return text.
		 */
		public static final int title_activity_check_car_machine = 0x7f090080;

		/**
		 * Check car main page
		 */
		public static final int title_activity_check_car_main = 0x7f090081;

		/**
		 * Check car param setting - car outer return text.
		 */
		public static final int title_activity_check_car_outer = 0x7f090082;

		public static final int title_activity_check_car_photo = 0x7f090083;

		/**
		 * 查询车辆违章 - 选择城市
		 */
		public static final int title_activity_city_list = 0x7f090084;

		public static final int title_activity_content_edit = 0x7f090085;

		public static final int title_activity_discover = 0x7f090086;

		public static final int title_activity_login = 0x7f090087;

		/**
		 * My setting , my order
		 */
		public static final int title_activity_my_bangkan_order = 0x7f090088;

		/**
		 * My setting - my details
		 */
		public static final int title_activity_my_details = 0x7f090089;

		public static final int title_activity_my_phone_num = 0x7f09008a;

		/**
		 * My setting
		 */
		public static final int title_activity_my_setting = 0x7f09008b;

		/**
		 * My setting , my wallet
		 */
		public static final int title_activity_my_wallet = 0x7f09008c;

		/**
		 * Application new feature(Guide page)
		 */
		public static final int title_activity_new_feature = 0x7f09008d;

		public static final int title_activity_query_car = 0x7f09008e;

		/**
		 * My wallet - rule description
		 */
		public static final int title_activity_rule_description = 0x7f09008f;

		public static final int title_activity_take_photo = 0x7f090090;

		/**
		 * Application login entry.
		 */
		public static final int title_activity_user = 0x7f090091;

		/**
		 * 我的设置（意见反馈）
		 */
		public static final int title_activity_user_feedback = 0x7f090092;

		public static final int title_activity_user_modifymobile = 0x7f090093;

		/**
		 * Application user register.
		 */
		public static final int title_activity_user_register = 0x7f090094;

		/**
		 * Application user reset password.
		 */
		public static final int title_activity_user_resetpwd = 0x7f090095;

		public static final int title_activity_withdraw_money = 0x7f090096;

		public static final int title_fail_hint = 0x7f090097;

		/**
		 * person name fail hint
		 */
		public static final int title_name_fail_hint = 0x7f090098;

		/**
		 * Application update message
		 */
		public static final int update_message = 0x7f090099;
	}

	public static final class menu {
		public static final int main = 0x7f0a0000;
	}

	public static final class layout {

		public static final int activity_about_us = 0x7f030000;

		public static final int activity_bangkan = 0x7f030001;

		public static final int activity_bangkan_detail = 0x7f030002;

		public static final int activity_car_model = 0x7f030003;

		/**
		 * Car check - car base info
		 */
		public static final int activity_check_car_base_info = 0x7f030004;

		/**
		 * Car check - car body information
		 */
		public static final int activity_check_car_body = 0x7f030005;

		/**
		 * Car check - car base info certification
		 */
		public static final int activity_check_car_certification = 0x7f030006;

		/**
		 * Car check - car exchange information
		 */
		public static final int activity_check_car_change = 0x7f030007;

		/**
		 * Car check - car description information
		 */
		public static final int activity_check_car_description = 0x7f030008;

		/**
		 * Car check - car high setting information
		 */
		public static final int activity_check_car_high_settings = 0x7f030009;

		/**
		 * Car check - car inner information
		 */
		public static final int activity_check_car_inner = 0x7f03000a;

		/**
		 * Car check - car machine information
		 */
		public static final int activity_check_car_machine = 0x7f03000b;

		public static final int activity_check_car_main = 0x7f03000c;

		/**
		 * Car check - car outer information
		 */
		public static final int activity_check_car_outer = 0x7f03000d;

		/**
		 * Car check - car base info photo
		 */
		public static final int activity_check_car_photo = 0x7f03000e;

		/**
		 * 查询车辆违章 - 选择城市
		 */
		public static final int activity_city = 0x7f03000f;

		public static final int activity_city_list = 0x7f030010;

		public static final int activity_content_edit = 0x7f030011;

		public static final int activity_discover = 0x7f030012;

		public static final int activity_login = 0x7f030013;

		/**
		 * My setting _ my details
		 */
		public static final int activity_my_details = 0x7f030014;

		/**
		 * My setting again _ my phone number
		 */
		public static final int activity_my_phone_num = 0x7f030015;

		/**
		 * My setting
		 */
		public static final int activity_my_setting = 0x7f030016;

		/**
		 * My setting _ my wallet
		 */
		public static final int activity_my_wallet = 0x7f030017;

		public static final int activity_query_car = 0x7f030018;

		/**
		 * My wallet _ rule description
		 */
		public static final int activity_rule_description = 0x7f030019;

		public static final int activity_search_car_brand = 0x7f03001a;

		/**
		 * Splash页面
		 */
		public static final int activity_splash = 0x7f03001b;

		public static final int activity_user = 0x7f03001c;

		/**
		 * My setting _ modify phone number(register again)
		 */
		public static final int activity_user_modify_phone = 0x7f03001d;

		public static final int activity_user_register = 0x7f03001e;

		public static final int activity_user_reset_password = 0x7f03001f;

		/**
		 * My Wallet _ withdraw money page
		 */
		public static final int activity_withdraw_money = 0x7f030020;

		public static final int app_user_feedback = 0x7f030021;

		public static final int base_loading = 0x7f030022;

		public static final int confirm_dialog = 0x7f030023;

		/**
		 * 查询车辆违章 - 选择城市
		 */
		public static final int dialog_query_peccancy_city = 0x7f030024;

		public static final int fragment_bangkan_order_record_list_item = 0x7f030025;

		public static final int frame_pull_to_refresh_footer = 0x7f030026;

		public static final int frame_pull_to_refresh_header = 0x7f030027;

		public static final int frame_spinner_item = 0x7f030028;

		public static final int frame_spinner_text = 0x7f030029;

		public static final int grid_province_short_name_item = 0x7f03002a;

		public static final int horizontal_list_item = 0x7f03002b;

		public static final int ios_confirm = 0x7f03002c;

		public static final int list_car_model_header = 0x7f03002d;

		public static final int list_car_model_item = 0x7f03002e;

		public static final int list_car_search_item = 0x7f03002f;

		public static final int list_car_series_item = 0x7f030030;

		public static final int list_city_header = 0x7f030031;

		public static final int list_city_item = 0x7f030032;

		/**
		 * Car check - car other settings listview item
		 */
		public static final int list_high_settings_item = 0x7f030033;

		public static final int list_query_car_header = 0x7f030034;

		public static final int list_query_car_item = 0x7f030035;

		public static final int main_frame = 0x7f030036;

		public static final int no_data = 0x7f030037;

		public static final int webview = 0x7f030038;
	}

	public static final class id {

		/**
		 * Application setting
		 */
		public static final int action_settings = 0x7f08015c;

		public static final int auto_focus = 0x7f080000;

		public static final int bangKanOrderRecordBarLayout = 0x7f08001f;

		/**
		 * 添加' 正在加载'提示的控件ID
		 */
		public static final int base_loading_pbLoading = 0x7f08011a;

		/**
		 * 添加' 正在加载'提示的控件ID
		 */
		public static final int base_loading_rlMain = 0x7f080119;

		/**
		 * 添加' 正在加载'提示的控件ID
		 */
		public static final int base_loading_tvMsg = 0x7f08011b;

		public static final int blankLayout = 0x7f080135;

		public static final int both = 0x7f080018;

		public static final int bottom = 0x7f080014;

		public static final int btCancel = 0x7f0800f8;

		public static final int btCity = 0x7f080036;

		public static final int btForgetPasswd = 0x7f0800d9;

		public static final int btLoginAction = 0x7f0800da;

		public static final int btMyWallet = 0x7f080101;

		public static final int btRegAction = 0x7f08010b;

		public static final int btResetAction = 0x7f080107;

		public static final int btVerifyPhone = 0x7f080106;

		/**
		 * My setting _ 关于我们
		 */
		public static final int btnAboutUs = 0x7f0800ec;

		/**
		 * Setting _ city list main button initial'B'
		 */
		public static final int btnBeijing = 0x7f080140;

		public static final int btnCheckout = 0x7f080030;

		/**
		 * Setting _ city list main button initial'C'
		 */
		public static final int btnChongqing = 0x7f080143;

		/**
		 * 删除当前图片按钮
		 */
		public static final int btnDeletePhoto = 0x7f08005d;

		public static final int btnDetailModitifyFinish = 0x7f0800e7;

		public static final int btnFinish = 0x7f0800d6;

		public static final int btnFinished = 0x7f0800d0;

		public static final int btnFinished2 = 0x7f08006f;

		/**
		 * Setting _ city list GPS button
		 */
		public static final int btnLBSCity = 0x7f08013f;

		/**
		 * My setting - logout
		 */
		public static final int btnLogout = 0x7f0800ed;

		public static final int btnMyFeedBack = 0x7f080102;

		/**
		 * My Setting - my portrait
		 */
		public static final int btnMyHeadPortrait = 0x7f0800dd;

		/**
		 * My setting　_ my location
		 */
		public static final int btnMyLocation = 0x7f0800e5;

		/**
		 * My setting - my name
		 */
		public static final int btnMyName = 0x7f0800df;

		public static final int btnMyOrder = 0x7f080100;

		/**
		 * My Setting - my phone setup
		 */
		public static final int btnMyPhone = 0x7f0800e1;

		/**
		 * My Setting
		 */
		public static final int btnMySetting = 0x7f080103;

		/**
		 * My setting - my wechat
		 */
		public static final int btnMywechat = 0x7f0800e3;

		public static final int btnNewPhoto = 0x7f08005c;

		public static final int btnNext = 0x7f08005f;

		public static final int btnNextPhoto = 0x7f08005a;

		public static final int btnPre = 0x7f08005e;

		/**
		 * 车况检测图片上传页 - 上一张按钮
		 */
		public static final int btnPrePhoto = 0x7f080057;

		public static final int btnSave = 0x7f080050;

		/**
		 * My setting _ send_phone_ verification
		 */
		public static final int btnSendVerification = 0x7f0800e9;

		public static final int btnShanghai = 0x7f080141;

		public static final int btnSubmit = 0x7f080031;

		/**
		 * 车况检测图片上传页 - 拍照按钮
		 */
		public static final int btnTakePhoto = 0x7f080061;

		/**
		 * Setting _ city list main button initial'T'
		 */
		public static final int btnTianjing = 0x7f080142;

		/**
		 * 车况检测图片上传页 - 重新拍摄按钮
		 */
		public static final int btnUpdatePhoto = 0x7f08005b;

		/**
		 * 我的钱包 - 提交提现申请按钮
		 */
		public static final int btnWithdrawMoney = 0x7f0800f3;

		public static final int btnWithdrawMoneyEnd = 0x7f080112;

		public static final int cancel_btn = 0x7f08011f;

		public static final int carGearBoxTypeSpinner = 0x7f080043;

		public static final int carKeyNumSpinner = 0x7f080045;

		public static final int carModelLayout = 0x7f080034;

		public static final int carTransferringNumSpinner = 0x7f080047;

		public static final int carUseTypeSpinner = 0x7f08003f;

		public static final int chkAoXian = 0x7f080078;

		public static final int chkBoLi = 0x7f0800a0;

		public static final int chkHuaHen = 0x7f080073;

		public static final int chkJiaoQiangXian = 0x7f08004a;

		public static final int chkJuPi = 0x7f080089;

		public static final int chkLightGroup = 0x7f08009f;

		public static final int chkLunGu = 0x7f08009e;

		public static final int chkLunTai = 0x7f08009d;

		public static final int chkNianJian = 0x7f08004e;

		public static final int chkOld = 0x7f080084;

		public static final int chkOther = 0x7f080098;

		public static final int chkQiWu = 0x7f08008e;

		public static final int chkSeCha = 0x7f08007e;

		public static final int chkShangXian = 0x7f08004c;

		public static final int chkXiu = 0x7f080093;

		public static final int confirm_btn = 0x7f080121;

		public static final int decode = 0x7f080001;

		public static final int decode_failed = 0x7f080002;

		public static final int decode_succeeded = 0x7f080003;

		public static final int disabled = 0x7f080019;

		/**
		 * DrawerLayout
		 */
		public static final int drawer_layout = 0x7f0800f4;

		public static final int edLoginNumber = 0x7f0800d7;

		public static final int edLoginPwd = 0x7f0800d8;

		public static final int edRegNumber = 0x7f080108;

		public static final int edRegPwd = 0x7f080109;

		public static final int edRegRepwd = 0x7f08010a;

		public static final int edtContent = 0x7f080070;

		public static final int edtMobilePhone = 0x7f080118;

		public static final int edtNums = 0x7f0800e8;

		public static final int edtOriginMobilePwd = 0x7f0800ea;

		public static final int edtVerification = 0x7f0800eb;

		/**
		 * Setting _ my wechat — wechat number
		 */
		public static final int edtWeChatNum = 0x7f080116;

		/**
		 * My wallet _ withdraw money :account number
		 */
		public static final int edtWithdrawMoneyAccountNum = 0x7f08010f;

		public static final int edtWithdrawMoneyMoneyNum = 0x7f080111;

		public static final int edtWithdrawMoneyPayeeName = 0x7f080110;

		public static final int encode_failed = 0x7f080004;

		/**
		 * 生成二维码成功的消息标识
		 */
		public static final int encode_succeeded = 0x7f080005;

		public static final int etCarChange = 0x7f080072;

		/**
		 * 车况检测基本信息 - 车辆所在城市
		 */
		public static final int etCarCity = 0x7f080038;

		/**
		 * 车况检测基本信息 - 车身颜色
		 */
		public static final int etCarColor = 0x7f080040;

		/**
		 * 车况检测基本信息 - 其他说明
		 */
		public static final int etCarOtherDescription = 0x7f0800b0;

		/**
		 * 车况检测基本信息 - 车辆排量
		 */
		public static final int etCarPaiLiang = 0x7f080041;

		public static final int etContent = 0x7f080114;

		public static final int etDoubleResetPasswd = 0x7f08010d;

		public static final int etEngineNumber = 0x7f080049;

		/**
		 * 车况检测基本信息 - 车辆里程数
		 */
		public static final int etMileage = 0x7f08003d;

		public static final int etPhoneNumber = 0x7f080104;

		/**
		 * 车况检测基本信息 - 车牌号码 编辑
		 */
		public static final int etPlateNumber = 0x7f080037;

		public static final int etResetPasswd = 0x7f08010c;

		public static final int etSearch = 0x7f0800fa;

		public static final int etVerifyCode = 0x7f080105;

		/**
		 * 车况检测基本信息 - VIN码
		 */
		public static final int etVinCode = 0x7f080048;

		public static final int fill = 0x7f080010;

		public static final int frame_button1 = 0x7f080153;

		public static final int frame_button2 = 0x7f080154;

		public static final int frame_button3 = 0x7f080155;

		public static final int frame_button_text1 = 0x7f080156;

		public static final int frame_button_text2 = 0x7f080157;

		public static final int frame_button_text3 = 0x7f080158;

		public static final int gridview = 0x7f080006;

		public static final int group_line_layout = 0x7f08013b;

		public static final int headerYearLayout = 0x7f080134;

		public static final int horizontal = 0x7f080012;

		public static final int imageView = 0x7f08001c;

		public static final int imgMyHeadPortrait = 0x7f0800de;

		/**
		 * 车况检测图片上传页 - 图片列表
		 */
		public static final int img_list_item = 0x7f08012e;

		public static final int ivCarLogo = 0x7f08013c;

		/**
		 * 删除图片对应ImageView
		 */
		public static final int ivDelete = 0x7f08012f;

		public static final int ivImage = 0x7f080123;

		public static final int ivLogo = 0x7f080130;

		public static final int ivPhoto = 0x7f080058;

		public static final int ivUserHeadPhoto = 0x7f080021;

		/**
		 * My Setting - my details - icon
		 */
		public static final int ivUserIcon = 0x7f0800fe;

		public static final int launch_product_query = 0x7f080007;

		public static final int layout = 0x7f08011c;

		public static final int layoutAoXian = 0x7f080079;

		public static final int layoutButtonSave = 0x7f080060;

		public static final int layoutHuaHen = 0x7f080074;

		public static final int layoutJuPi = 0x7f08008a;

		public static final int layoutOld = 0x7f080085;

		public static final int layoutOther = 0x7f080099;

		public static final int layoutQiWu = 0x7f08008f;

		public static final int layoutSeCha = 0x7f08007f;

		public static final int layoutXiu = 0x7f080094;

		public static final int left = 0x7f080015;

		public static final int linearLayoutAdditionDescription = 0x7f080071;

		public static final int linearLayoutCarGearBoxSpinner = 0x7f080042;

		public static final int linearLayoutCarKeyNumSpinner = 0x7f080044;

		public static final int linearLayoutFirstTimeCard = 0x7f08003b;

		public static final int linearLayoutPhoto = 0x7f080056;

		public static final int linearLayoutProductDate = 0x7f080039;

		public static final int linearLayoutTransferringNumSpinner = 0x7f080046;

		public static final int linearLayoutUserType = 0x7f08003e;

		public static final int linerLayoutCheckBoxList = 0x7f080055;

		public static final int linerLayoutCheckCar = 0x7f080033;

		public static final int linerLayoutCheckCarBaseInfo = 0x7f0800b2;

		public static final int linerLayoutCheckCarBody = 0x7f0800b8;

		public static final int linerLayoutCheckCarCertificate = 0x7f0800b4;

		public static final int linerLayoutCheckCarChangeInfo = 0x7f0800c2;

		public static final int linerLayoutCheckCarDescription = 0x7f0800c4;

		public static final int linerLayoutCheckCarHighSettings = 0x7f0800c0;

		public static final int linerLayoutCheckCarInner = 0x7f0800bc;

		public static final int linerLayoutCheckCarMachine = 0x7f0800be;

		public static final int linerLayoutCheckCarOuter = 0x7f0800ba;

		public static final int linerLayoutCheckCarPhoto = 0x7f0800b6;

		public static final int loading = 0x7f0800fd;

		public static final int loadingLayout = 0x7f08015b;

		public static final int lvBangKanOrderRecord = 0x7f080020;

		public static final int lvCarLogo = 0x7f0800f5;

		public static final int lvCarModel = 0x7f080032;

		public static final int lvCarSeries = 0x7f0800f7;

		public static final int lvCarSettingsList = 0x7f0800b1;

		public static final int lvCity = 0x7f0800d1;

		public static final int lvCityList = 0x7f0800d4;

		public static final int lvSearchList = 0x7f0800fb;

		public static final int ly = 0x7f08010e;

		public static final int mainWebView = 0x7f08015a;

		public static final int main_frame_btnGoBack = 0x7f08014a;

		/**
		 * Titlebar options button
		 */
		public static final int main_frame_btnOption = 0x7f08014e;

		/**
		 * Titlebar title name
		 */
		public static final int main_frame_btnTitle = 0x7f08014d;

		public static final int main_frame_ibOption = 0x7f08014f;

		/**
		 * parent layout
		 */
		public static final int main_frame_layout = 0x7f080151;

		public static final int main_frame_llBottom = 0x7f080152;

		public static final int main_frame_mainlayout = 0x7f080148;

		public static final int main_frame_title_rightLayout = 0x7f08014c;

		/**
		 * Titlebar layout
		 */
		public static final int main_frame_titlelayout = 0x7f080149;

		/**
		 * Titlebar title name
		 */
		public static final int main_frame_tvTitle = 0x7f08014b;

		public static final int main_frame_tvUpload = 0x7f080150;

		public static final int message = 0x7f08011e;

		public static final int provinceShortNameGridView = 0x7f080122;

		public static final int pullDownFromTop = 0x7f08001a;

		public static final int pullUpFromBottom = 0x7f08001b;

		public static final int pull_to_refresh_header = 0x7f080128;

		public static final int pull_to_refresh_image = 0x7f08012a;

		public static final int pull_to_refresh_progress = 0x7f080129;

		public static final int pull_to_refresh_sub_text = 0x7f08012c;

		public static final int pull_to_refresh_text = 0x7f08012b;

		public static final int quit = 0x7f080008;

		public static final int rbBackBakBoxPhoto = 0x7f0800ce;

		public static final int rbBackChairPhoto = 0x7f0800cb;

		public static final int rbBusinessInsurancePhoto = 0x7f08006b;

		public static final int rbCarPermitFirstPagePhoto = 0x7f080065;

		public static final int rbCarPermitSecondPagePhoto = 0x7f080066;

		public static final int rbCarPermitThirdPagePhoto = 0x7f080067;

		public static final int rbDashBoardPhoto = 0x7f0800cc;

		public static final int rbDashBoardStartingStatusPhoto = 0x7f0800c9;

		public static final int rbDrivingLicenseBackPhoto = 0x7f080064;

		public static final int rbDrivingLicenseFacePhoto = 0x7f080063;

		public static final int rbGroup = 0x7f080052;

		public static final int rbInspectionPhoto = 0x7f08006c;

		public static final int rbInsurancePhoto = 0x7f08006a;

		public static final int rbInvoicePhoto = 0x7f080068;

		public static final int rbLeftFrontChairPhoto = 0x7f0800c8;

		public static final int rbLeftFrontDoorInnerPhoto = 0x7f0800ca;

		public static final int rbLeftFrontPhoto = 0x7f0800c7;

		public static final int rbLittleAndBadAndQuestionInner = 0x7f0800a4;

		public static final int rbLittleAndBadInner = 0x7f0800a3;

		public static final int rbLittleAoXian = 0x7f08007b;

		public static final int rbLittleHen = 0x7f080076;

		public static final int rbLittleInner = 0x7f0800a2;

		public static final int rbLittleJuPi = 0x7f08008c;

		public static final int rbLittleMingSeCha = 0x7f080082;

		public static final int rbLittleOld = 0x7f080087;

		public static final int rbLittleOther = 0x7f08009b;

		public static final int rbLittleQiWu = 0x7f080091;

		public static final int rbLittleQuestionBody = 0x7f0800ad;

		public static final int rbLittleQuestionMachine = 0x7f0800a9;

		public static final int rbLittleSeCha = 0x7f080081;

		public static final int rbLittleXiu = 0x7f080096;

		public static final int rbMoreAndBadAndQuestionInner = 0x7f0800a5;

		public static final int rbMoreAoXian = 0x7f08007d;

		public static final int rbMoreHen = 0x7f080077;

		public static final int rbMoreJuPi = 0x7f08008d;

		public static final int rbMoreLittleAoXian = 0x7f08007c;

		public static final int rbMoreOld = 0x7f080088;

		public static final int rbMoreOther = 0x7f08009c;

		public static final int rbMoreQiWu = 0x7f080092;

		public static final int rbMoreQuesitonBody = 0x7f0800af;

		public static final int rbMoreQuestionMachine = 0x7f0800aa;

		public static final int rbMoreSeCha = 0x7f080083;

		public static final int rbMoreXiu = 0x7f080097;

		public static final int rbMotorBoxPhoto = 0x7f0800cf;

		public static final int rbNameplatePhoto = 0x7f08006d;

		public static final int rbNo = 0x7f080054;

		public static final int rbNormalBody = 0x7f0800ac;

		public static final int rbNormalMachine = 0x7f0800a7;

		public static final int rbNormalQuestionMachine = 0x7f0800a8;

		public static final int rbQuestionBody = 0x7f0800ae;

		public static final int rbRightBackPhoto = 0x7f0800cd;

		public static final int rbTaxPhoto = 0x7f080069;

		public static final int rbVinCodePhoto = 0x7f08006e;

		public static final int rbYes = 0x7f080053;

		/**
		 * 重新预览的消息标识
		 */
		public static final int restart_preview = 0x7f080009;

		/**
		 * 返回扫描结果的消息标识
		 */
		public static final int return_scan_result = 0x7f08000a;

		public static final int rgCarPhoto = 0x7f0800c6;

		public static final int rgCertificationPhoto = 0x7f080062;

		public static final int rgCheckAoXian = 0x7f08007a;

		public static final int rgCheckBody = 0x7f0800ab;

		public static final int rgCheckHuaHen = 0x7f080075;

		public static final int rgCheckInner = 0x7f0800a1;

		public static final int rgCheckJuPi = 0x7f08008b;

		public static final int rgCheckMachine = 0x7f0800a6;

		public static final int rgCheckOld = 0x7f080086;

		public static final int rgCheckOther = 0x7f08009a;

		public static final int rgCheckQiWu = 0x7f080090;

		public static final int rgCheckSeCha = 0x7f080080;

		public static final int rgCheckXiu = 0x7f080095;

		public static final int rgHighSetting = 0x7f080146;

		public static final int right = 0x7f080016;

		public static final int searchLayout = 0x7f0800f9;

		/**
		 * 搜索书籍失败的消息标识
		 */
		public static final int search_book_contents_failed = 0x7f08000b;

		/**
		 * 搜索书籍成功的消息标识
		 */
		public static final int search_book_contents_succeeded = 0x7f08000c;

		public static final int sideBar = 0x7f0800d2;

		public static final int single_line = 0x7f080120;

		public static final int stroke = 0x7f080011;

		public static final int tag_key_id = 0x7f08000d;

		public static final int tag_key_position = 0x7f08000e;

		public static final int title = 0x7f08011d;

		public static final int top = 0x7f080017;

		public static final int tryrefresh_footer = 0x7f080126;

		public static final int tryrefresh_footer_text = 0x7f080127;

		public static final int tvAboutToArrive = 0x7f0800ef;

		/**
		 * My Wallet - my account balance
		 */
		public static final int tvAccountBalance = 0x7f0800ee;

		/**
		 * My wallet - my accumulated income
		 */
		public static final int tvAccumulatedIuncome = 0x7f0800f0;

		/**
		 * My wallet - My accumulative withdrawal
		 */
		public static final int tvAccumulativeWithdrawal = 0x7f0800f1;

		/**
		 * 车例详情 - 客户地址
		 */
		public static final int tvAddress = 0x7f08002a;

		/**
		 * 车例详情 -  预 约时 间
		 */
		public static final int tvAppointTime = 0x7f08002f;

		public static final int tvCarInfo = 0x7f08002b;

		public static final int tvCarLogoName = 0x7f080147;

		public static final int tvCarLogoSelected = 0x7f0800f6;

		public static final int tvCarModel = 0x7f080035;

		public static final int tvCarModelGroupName = 0x7f080136;

		public static final int tvCarModelName = 0x7f080131;

		public static final int tvCarName = 0x7f08002c;

		public static final int tvCarSeries = 0x7f080139;

		public static final int tvCarSeriesGroupName = 0x7f08013a;

		public static final int tvCarSeriesName = 0x7f08013d;

		public static final int tvCheckCarBaseInfo = 0x7f0800b3;

		public static final int tvCheckCarBody = 0x7f0800b9;

		public static final int tvCheckCarCertificate = 0x7f0800b5;

		public static final int tvCheckCarChangeInfo = 0x7f0800c3;

		public static final int tvCheckCarDescription = 0x7f0800c5;

		public static final int tvCheckCarHighSettings = 0x7f0800c1;

		public static final int tvCheckCarInner = 0x7f0800bd;

		public static final int tvCheckCarMachine = 0x7f0800bf;

		public static final int tvCheckCarOuter = 0x7f0800bb;

		public static final int tvCheckCarPhoto = 0x7f0800b7;

		public static final int tvCheckCertificates = 0x7f08002e;

		public static final int tvCheckItemName = 0x7f080051;

		/**
		 * 城市名称
		 */
		public static final int tvCityName = 0x7f080025;

		/**
		 * 车例详情 - 联系人
		 */
		public static final int tvContact = 0x7f080027;

		public static final int tvContactMobile = 0x7f080028;

		public static final int tvFirstLetter = 0x7f080144;

		/**
		 * 车辆初次登记时间
		 */
		public static final int tvFirstTimeCard = 0x7f08003c;

		public static final int tvHint = 0x7f0800d5;

		/**
		 * 驾驶人交强险
		 */
		public static final int tvJiaoQiangXianDate = 0x7f08004b;

		public static final int tvLetterSelected = 0x7f0800d3;

		public static final int tvListNoData = 0x7f08001e;

		public static final int tvLoginReg = 0x7f0800dc;

		public static final int tvLoginTips = 0x7f0800db;

		public static final int tvLowerPrice = 0x7f08013e;

		public static final int tvLowerReferencePrice = 0x7f080132;

		public static final int tvMaximumReferencePrice = 0x7f080133;

		public static final int tvMobial = 0x7f080117;

		public static final int tvMoney = 0x7f080125;

		public static final int tvMyLocation = 0x7f0800e6;

		/**
		 * My Setting - My name
		 */
		public static final int tvMyName = 0x7f0800e0;

		/**
		 * My Setting - my phone setup
		 */
		public static final int tvMyPhone = 0x7f0800e2;

		/**
		 * My setting - my my wechat
		 */
		public static final int tvMywechat = 0x7f0800e4;

		public static final int tvName = 0x7f080137;

		/**
		 * 驾驶人年检到期日期
		 */
		public static final int tvNianJianDate = 0x7f08004f;

		/**
		 * My Setting - My nick name
		 */
		public static final int tvNickName = 0x7f080022;

		public static final int tvNoData = 0x7f080159;

		public static final int tvNoResult = 0x7f0800fc;

		/**
		 * 车例详情 - 客户联系电话
		 */
		public static final int tvOrderManMobile = 0x7f080029;

		/**
		 * 车例详情 - 车例订单编号
		 */
		public static final int tvOrderNum = 0x7f080023;

		public static final int tvProductDate = 0x7f08003a;

		public static final int tvReferPrice = 0x7f080138;

		public static final int tvRequireCompleteTime = 0x7f080026;

		/**
		 * 我的钱包 - 规则说明内容
		 */
		public static final int tvRuleDescripition = 0x7f0800f2;

		/**
		 * 我的钱包 - 累计提现规则说明内容
		 */
		public static final int tvRuls = 0x7f080113;

		public static final int tvSettingsName = 0x7f080145;

		/**
		 * 驾驶人车险到期时间
		 */
		public static final int tvShangXianDate = 0x7f08004d;

		/**
		 * 选择城市 - 保存城市简称 字
		 */
		public static final int tvShortName = 0x7f08012d;

		public static final int tvStatus = 0x7f080124;

		public static final int tvTaskInfo = 0x7f080024;

		public static final int tvTips = 0x7f080059;

		public static final int tvUserName = 0x7f0800ff;

		public static final int tvVersion = 0x7f08001d;

		public static final int tvVinCode = 0x7f08002d;

		public static final int tvWeiXin = 0x7f080115;

		public static final int vertical = 0x7f080013;

		public static final int webview = 0x7f08000f;
	}

	/**
	 * R.drawable
	 */
	public static final class drawable {

		public static final int a4l = 0x7f020000;

		public static final int arrow_left = 0x7f020001;

		public static final int arrow_left_hover = 0x7f020002;

		public static final int arrow_right = 0x7f020003;

		public static final int arrow_right_hover = 0x7f020004;

		public static final int arrow_right_red = 0x7f020005;

		public static final int back = 0x7f020006;

		public static final int back_hover = 0x7f020007;

		public static final int bg_arrow_left = 0x7f020008;

		public static final int bg_arrow_right = 0x7f020009;

		public static final int bg_button_for_check_car = 0x7f02000a;

		public static final int bg_button_register = 0x7f02000b;

		public static final int bg_button_x = 0x7f02000c;

		public static final int bg_calc_item = 0x7f02000d;

		public static final int bg_new_car_selected_letter = 0x7f02000e;

		public static final int bg_progressbar = 0x7f020079;

		public static final int bg_shadow = 0x7f02000f;

		public static final int btn_red = 0x7f020010;

		public static final int customer_checkbox = 0x7f020011;

		public static final int customer_radio_for_check_car_item = 0x7f020012;

		public static final int edit_view = 0x7f020013;

		public static final int edit_view_not_selected = 0x7f020014;

		public static final int edit_view_selected = 0x7f020015;

		public static final int frame_arrow_down = 0x7f020016;

		public static final int frame_arrow_up = 0x7f020017;

		public static final int frame_bottom_border = 0x7f020018;

		public static final int frame_bottom_tap_found = 0x7f020019;

		public static final int frame_bottom_tap_home = 0x7f02001a;

		public static final int frame_bottom_tap_my = 0x7f02001b;

		public static final int frame_default_ptr_drawable = 0x7f02001c;

		public static final int frame_edittext_delete = 0x7f02001d;

		public static final int frame_footer_border = 0x7f02001e;

		public static final int frame_footer_tap_found = 0x7f02001f;

		public static final int frame_footer_tap_found_hover = 0x7f020020;

		public static final int frame_footer_tap_home = 0x7f020021;

		public static final int frame_footer_tap_home_hover = 0x7f020022;

		public static final int frame_footer_tap_my = 0x7f020023;

		public static final int frame_footer_tap_my_hover = 0x7f020024;

		public static final int frame_footer_tap_note = 0x7f020025;

		public static final int frame_indicator_bg_bottom = 0x7f020026;

		public static final int frame_indicator_bg_top = 0x7f020027;

		public static final int frame_spinner_bg = 0x7f020028;

		public static final int frame_spinner_check = 0x7f020029;

		public static final int frame_top_option = 0x7f02002a;

		public static final int frame_top_return = 0x7f02002b;

		public static final int ic_arrow_down = 0x7f02002c;

		public static final int ic_bg_button = 0x7f02002d;

		public static final int ic_bg_button_hover = 0x7f02002e;

		public static final int ic_calc_hover = 0x7f02002f;

		public static final int ic_calc_normal = 0x7f020030;

		public static final int ic_checkbox_checked = 0x7f020031;

		public static final int ic_checkbox_uncheck = 0x7f020032;

		public static final int ic_new_car_arrow = 0x7f020033;

		public static final int ic_query_peccancy_choose_city_bt_bg = 0x7f020034;

		public static final int ic_query_peccancy_choose_city_bt_checked = 0x7f020035;

		public static final int ic_query_peccancy_choose_city_bt_normal = 0x7f020036;

		public static final int ic_search = 0x7f020037;

		public static final int ic_user_btn_bg = 0x7f020038;

		public static final int ic_user_btn_bg_hover = 0x7f020039;

		public static final int ic_user_icon = 0x7f02003a;

		public static final int ic_user_number = 0x7f02003b;

		public static final int ic_user_password = 0x7f02003c;

		public static final int ic_user_register_sms_code = 0x7f02003d;

		public static final int ic_x = 0x7f02003e;

		public static final int ic_x_hover = 0x7f02003f;

		/**
		 * Application icon
		 */
		public static final int icon = 0x7f020040;

		/**
		 * My setting _　my feeds back icon
		 */
		public static final int icon_feedback = 0x7f020041;

		public static final int icon_helplook = 0x7f020042;

		/**
		 * My setting　___　my setting icon
		 */
		public static final int icon_setting = 0x7f020043;

		public static final int icon_wallet = 0x7f020044;

		/**
		 * My setting _ about us icon
		 */
		public static final int iconfont_guanyuwomen = 0x7f020045;

		/**
		 * My setting _　log out icon
		 */
		public static final int iconfont_tuichudenglu = 0x7f020046;

		public static final int img_check_base_info = 0x7f020047;

		public static final int img_check_body = 0x7f020048;

		public static final int img_check_car_desc = 0x7f020049;

		public static final int img_check_certificate = 0x7f02004a;

		public static final int img_check_change = 0x7f02004b;

		public static final int img_check_high_setting = 0x7f02004c;

		public static final int img_check_inner = 0x7f02004d;

		public static final int img_check_machine = 0x7f02004e;

		public static final int img_check_outer = 0x7f02004f;

		public static final int img_check_photo = 0x7f020050;

		public static final int ios_confirm_bg = 0x7f020051;

		public static final int ios_confirm_check_left_btn = 0x7f020052;

		public static final int ios_confirm_check_right_btn = 0x7f020053;

		public static final int ios_confirm_check_single_btn = 0x7f020054;

		public static final int ios_confirm_left_btn = 0x7f020055;

		public static final int ios_confirm_left_btn_select = 0x7f020056;

		public static final int ios_confirm_right_btn = 0x7f020057;

		public static final int ios_confirm_right_btn_select = 0x7f020058;

		public static final int ios_confirm_single_btn = 0x7f020059;

		public static final int ios_confirm_single_btn_select = 0x7f02005a;

		public static final int linerlayout_selector_for_check_car = 0x7f02005b;

		public static final int loading_fail = 0x7f02005c;

		public static final int loading_fail1 = 0x7f02005d;

		public static final int loading_icon = 0x7f02005e;

		public static final int loading_icon0 = 0x7f02005f;

		public static final int loading_icon2 = 0x7f020060;

		public static final int new_feature_welcome = 0x7f020061;

		public static final int newfeature_1 = 0x7f020062;

		public static final int newfeature_2 = 0x7f020063;

		public static final int newfeature_3 = 0x7f020064;

		public static final int newfeature_4 = 0x7f020065;

		public static final int off_btn = 0x7f020066;

		public static final int on_btn = 0x7f020067;

		public static final int progressbar = 0x7f020068;

		public static final int radio_not_selected = 0x7f020069;

		public static final int radio_selected = 0x7f02006a;

		public static final int shape_button_white_to_gray = 0x7f02006b;

		public static final int shape_rectangle_gray_with_radius_border = 0x7f02006c;

		public static final int shape_rectangle_light_gray_with_radius_border = 0x7f02006d;

		public static final int shape_rectangle_red_with_radius_border = 0x7f02006e;

		public static final int shape_rectangle_white = 0x7f02006f;

		public static final int shape_rectangle_white_with_line_border = 0x7f020070;

		public static final int shape_rectangle_white_with_radius_border = 0x7f020071;

		public static final int shape_rectangle_white_with_radius_border1 = 0x7f020072;

		public static final int shape_rectangle_white_with_radius_border_bottom = 0x7f020073;

		public static final int splash = 0x7f020074;

		public static final int text_color_black_to_yellow = 0x7f020075;

		public static final int text_color_gray_to_yellow = 0x7f020076;

		public static final int text_red_to_gray = 0x7f020077;

		public static final int text_view_border = 0x7f020078;
	}

	/**
	 * R.color
	 */
	public static final class color {

		public static final int background_color_black = 0x7f070000;

		public static final int background_color_deep_gray = 0x7f070001;

		public static final int background_color_deep_red = 0x7f070002;

		public static final int background_color_deeper_red = 0x7f070003;

		public static final int background_color_gray = 0x7f070004;

		public static final int background_color_gray1 = 0x7f070005;

		public static final int background_color_green = 0x7f070006;

		public static final int background_color_light_green = 0x7f070007;

		public static final int background_color_super57_gallery = 0x7f070008;

		public static final int background_color_transparent = 0x7f070009;

		public static final int background_color_white = 0x7f07000a;

		public static final int background_color_yellow = 0x7f07000b;

		/**
		 * Bottom tap frame color
		 */
		public static final int background_frame_bottom = 0x7f07000c;

		/**
		 * Welcome screen bg window
		 */
		public static final int background_splash = 0x7f07000d;

		public static final int bg_index_deal_remind = 0x7f07000e;

		/**
		 * My setting _ letter under the background
		 */
		public static final int bg_letter_personal_center = 0x7f07000f;

		public static final int bg_main_frame_bottom = 0x7f070010;

		/**
		 * Titlebar background color
		 */
		public static final int bg_main_frame_title = 0x7f070011;

		public static final int border_color_deep_gray = 0x7f070012;

		public static final int border_color_gray = 0x7f070013;

		public static final int border_color_light_gray = 0x7f070014;

		public static final int border_color_white = 0x7f070015;

		/**
		 * Check car complete button
		 */
		public static final int btn_check_car_complete = 0x7f070016;

		/**
		 * Check car not complete button
		 */
		public static final int btn_check_car_not_complete = 0x7f070017;

		public static final int btntextcolor = 0x7f070018;

		public static final int divider = 0x7f070019;

		public static final int font_color__frame_top_option = 0x7f07001a;

		/**
		 * Titlebar text view color
		 */
		public static final int header_option_font_color = 0x7f07001b;

		public static final int line = 0x7f07001c;

		public static final int possible_result_points = 0x7f07001d;

		/**
		 * Progress bar color
		 */
		public static final int progressbar = 0x7f07001e;

		/**
		 * Register and forgot password button color
		 */
		public static final int register_font_color = 0x7f07001f;

		public static final int result_view = 0x7f070020;

		/**
		 * Blue solid
		 */
		public static final int solid_blue = 0x7f070021;

		/**
		 * Red solid
		 */
		public static final int solid_red = 0x7f070022;

		/**
		 * Set black color
		 */
		public static final int text_color_black = 0x7f070023;

		public static final int text_color_blue = 0x7f070024;

		public static final int text_color_deep_blue = 0x7f070025;

		public static final int text_color_deep_gray = 0x7f070026;

		public static final int text_color_deep_red = 0x7f070027;

		public static final int text_color_default = 0x7f070028;

		public static final int text_color_gray = 0x7f070029;

		/**
		 * Edit control prompt text color
		 */
		public static final int text_color_hint = 0x7f07002a;

		public static final int text_color_light_gray = 0x7f07002b;

		public static final int text_color_lighter_gray = 0x7f07002c;

		/**
		 * Text color setting navigation fields
		 */
		public static final int text_color_nav_blue = 0x7f07002d;

		public static final int text_color_red = 0x7f07002e;

		public static final int text_color_red_2 = 0x7f07002f;

		public static final int text_color_shallow_blue = 0x7f070030;

		public static final int text_color_white = 0x7f070031;

		public static final int transparence = 0x7f070032;

		public static final int viewfinder_frame = 0x7f070033;

		/**
		 * 扫描界面颜色
		 */
		public static final int viewfinder_laser = 0x7f070034;

		public static final int viewfinder_mask = 0x7f070035;
	}

	/**
	 * R.dimen
	 */
	public static final class dimen {

		public static final int activity_btn_fontsize_normal = 0x7f050001;

		public static final int activity_btn_height = 0x7f050002;

		public static final int activity_btn_padding_left = 0x7f050003;

		public static final int activity_comments_margin = 0x7f050004;

		public static final int activity_ed_fontsize_normal = 0x7f050005;

		public static final int activity_ed_height = 0x7f050006;

		public static final int activity_ed_padding_left = 0x7f050007;

		public static final int activity_horizontal_margin = 0x7f050000;

		public static final int activity_index_ad = 0x7f050008;

		public static final int activity_lineview_height = 0x7f050009;

		public static final int activity_vertical_margin = 0x7f05000a;

		public static final int indicator_corner_radius = 0x7f05000b;

		public static final int indicator_internal_padding = 0x7f05000c;

		public static final int indicator_right_padding = 0x7f05000d;

		public static final int thumnail_default_height = 0x7f05000e;

		public static final int thumnail_default_width = 0x7f05000f;
	}

	/**
	 * R.anim
	 */
	public static final class anim {

		public static final int frame_anim_from_bottom = 0x7f040000;

		public static final int frame_anim_from_left = 0x7f040001;

		public static final int frame_anim_from_right = 0x7f040002;

		public static final int frame_anim_from_top = 0x7f040003;

		public static final int frame_anim_to_bottom = 0x7f040004;

		public static final int frame_anim_to_left = 0x7f040005;

		public static final int frame_anim_to_right = 0x7f040006;

		public static final int frame_anim_to_top = 0x7f040007;

		public static final int frame_anim_zoom_in = 0x7f040008;

		public static final int frame_anim_zoom_out = 0x7f040009;

		public static final int frame_grow_from_bottom = 0x7f04000a;

		public static final int frame_grow_from_bottomleft_to_topright = 0x7f04000b;

		public static final int frame_grow_from_bottomright_to_topleft = 0x7f04000c;

		public static final int frame_grow_from_top = 0x7f04000d;

		public static final int frame_grow_from_topleft_to_bottomright = 0x7f04000e;

		public static final int frame_grow_from_topright_to_bottomleft = 0x7f04000f;

		public static final int frame_loading_rotate = 0x7f040010;

		public static final int frame_rail = 0x7f040011;

		public static final int frame_shrink_from_bottom = 0x7f040012;

		public static final int frame_shrink_from_bottomleft_to_topright = 0x7f040013;

		public static final int frame_shrink_from_bottomright_to_topleft = 0x7f040014;

		public static final int frame_shrink_from_top = 0x7f040015;

		public static final int frame_shrink_from_topleft_to_bottomright = 0x7f040016;

		public static final int frame_shrink_from_topright_to_bottomleft = 0x7f040017;

		public static final int frame_slide_in_from_bottom = 0x7f040018;

		public static final int frame_slide_in_from_top = 0x7f040019;

		public static final int frame_slide_out_to_bottom = 0x7f04001a;

		public static final int frame_slide_out_to_top = 0x7f04001b;

		public static final int left_slide_in = 0x7f04001c;

		public static final int left_slide_out = 0x7f04001d;

		public static final int push_down_out = 0x7f04001e;

		public static final int push_up_in = 0x7f04001f;

		public static final int restaurant_picture_detail_grade_rise_from_bottom = 0x7f040020;

		public static final int slide_in_left = 0x7f040021;

		public static final int slide_in_right = 0x7f040022;

		public static final int slide_out_left = 0x7f040023;

		public static final int slide_out_right = 0x7f040024;
	}
}
