package se.tornevio;

@SuppressWarnings({"unused", "NonFinalStaticField"})
public final class R {
  private R() {}
  public static final class drawable {
    private drawable() {}

    public static int appicon = 0x7f08007f;
    public static int intercom_push_icon = 0x7f080154;
    public static int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f0801a8;
    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f0801a9;
    public static int rn_edit_text_material = 0x7f0801b8;
    public static int splash_background = 0x7f0801ba;
    public static int src_resources_arrowright = 0x7f0801bb;
    public static int src_resources_assortment = 0x7f0801bc;
    public static int src_resources_assortmentselected = 0x7f0801bd;
    public static int src_resources_back = 0x7f0801be;
    public static int src_resources_bankid_bankid_logo = 0x7f0801bf;
    public static int src_resources_bluespinner = 0x7f0801c0;
    public static int src_resources_bubble = 0x7f0801c1;
    public static int src_resources_bubbleselected = 0x7f0801c2;
    public static int src_resources_butik = 0x7f0801c3;
    public static int src_resources_cancel = 0x7f0801c4;
    public static int src_resources_chat = 0x7f0801c5;
    public static int src_resources_check = 0x7f0801c6;
    public static int src_resources_consupedia_consupedia_logo_white = 0x7f0801c7;
    public static int src_resources_consupedia_consupedia_smalllogo_white = 0x7f0801c8;
    public static int src_resources_consupedia_halsa = 0x7f0801c9;
    public static int src_resources_consupedia_miljo = 0x7f0801ca;
    public static int src_resources_consupedia_rattvisa = 0x7f0801cb;
    public static int src_resources_consupedia_vatten = 0x7f0801cc;
    public static int src_resources_convini = 0x7f0801cd;
    public static int src_resources_convini_white = 0x7f0801ce;
    public static int src_resources_copy = 0x7f0801cf;
    public static int src_resources_cross = 0x7f0801d0;
    public static int src_resources_crosswhite = 0x7f0801d1;
    public static int src_resources_edit_pen = 0x7f0801d2;
    public static int src_resources_fallbackde = 0x7f0801d3;
    public static int src_resources_fallbackse = 0x7f0801d4;
    public static int src_resources_filter = 0x7f0801d5;
    public static int src_resources_flags_de = 0x7f0801d6;
    public static int src_resources_flags_gb = 0x7f0801d7;
    public static int src_resources_flags_se = 0x7f0801d8;
    public static int src_resources_foretagsrabatt = 0x7f0801d9;
    public static int src_resources_hart = 0x7f0801da;
    public static int src_resources_hartselected = 0x7f0801db;
    public static int src_resources_infocircle = 0x7f0801dc;
    public static int src_resources_kuvertbak = 0x7f0801dd;
    public static int src_resources_location_a = 0x7f0801de;
    public static int src_resources_location_b = 0x7f0801df;
    public static int src_resources_minrabatt = 0x7f0801e0;
    public static int src_resources_notchshadow = 0x7f0801e1;
    public static int src_resources_paymentoptions = 0x7f0801e2;
    public static int src_resources_purchases = 0x7f0801e3;
    public static int src_resources_search = 0x7f0801e4;
    public static int src_resources_settings = 0x7f0801e5;
    public static int src_resources_share = 0x7f0801e6;
    public static int src_resources_star = 0x7f0801e7;
    public static int src_resources_starnoborder = 0x7f0801e8;
    public static int src_resources_starselected = 0x7f0801e9;
    public static int src_resources_step1_liten = 0x7f0801ea;
    public static int src_resources_step2_liten = 0x7f0801eb;
    public static int src_resources_step3_liten = 0x7f0801ec;
    public static int src_resources_telefon = 0x7f0801ed;
    public static int src_resources_thinarrowrighticon = 0x7f0801ee;
    public static int src_resources_user = 0x7f0801ef;
    public static int src_resources_userselected = 0x7f0801f0;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0b004e;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;
    public static int ic_launcher_round = 0x7f0f0001;
    public static int splash = 0x7f0f0002;
  }

  public static final class raw {
    private raw() {}

    public static int src_resources_startclip = 0x7f110008;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f12001d;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12004d;
    public static int default_notification_channel_id = 0x7f120064;
    public static int default_web_client_id = 0x7f120066;
    public static int firebase_database_url = 0x7f1200ab;
    public static int gcm_defaultSenderId = 0x7f1200ac;
    public static int google_api_key = 0x7f1200ad;
    public static int google_app_id = 0x7f1200ae;
    public static int google_crash_reporting_api_key = 0x7f1200af;
    public static int google_storage_bucket = 0x7f1200b0;
    public static int project_id = 0x7f120327;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f13000b;
    public static int SplashTheme = 0x7f1301d0;
  }
}
