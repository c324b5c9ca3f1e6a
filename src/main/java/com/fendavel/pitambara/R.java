package com.fendavel.pitambara;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int anti_rotate = 0x7f01000c;

    public static int clock_rotate = 0x7f010019;
  }

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 0x7f030000;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static int preloaded_fonts = 0x7f030003;
  }

  public static final class color {
    private color() {}

    public static int Primary_Dark = 0x7f060000;

    public static int Primary_Light = 0x7f060001;

    public static int black = 0x7f060023;

    public static int ic_launcher_background = 0x7f060071;

    public static int white = 0x7f060318;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_astrologers_active = 0x7f0800a0;

    public static int ic_astrologers_inactive = 0x7f0800a1;

    public static int ic_chip_category = 0x7f0800a8;

    public static int ic_chip_green = 0x7f0800a9;

    public static int ic_chip_primary = 0x7f0800aa;

    public static int ic_gradient_overlay = 0x7f0800ad;

    public static int ic_home_active = 0x7f0800ae;

    public static int ic_home_inactive = 0x7f0800af;

    public static int ic_input_field = 0x7f0800b0;

    public static int ic_launcher_background = 0x7f0800b2;

    public static int ic_launcher_foreground = 0x7f0800b3;

    public static int ic_media_active = 0x7f0800b7;

    public static int ic_media_inactive = 0x7f0800b8;

    public static int ic_play_icon = 0x7f0800c0;

    public static int ic_primary_button = 0x7f0800c1;

    public static int ic_profile_active = 0x7f0800c2;

    public static int ic_profile_inactive = 0x7f0800c3;

    public static int ic_secondary_button = 0x7f0800c5;

    public static int ic_share_thought_icon = 0x7f0800c6;

    public static int ic_shop_active = 0x7f0800c7;

    public static int ic_shop_inactive = 0x7f0800c8;

    public static int ic_splash_gradient = 0x7f0800c9;

    public static int img_aarti_icon = 0x7f0800ca;

    public static int img_astrologer_govind_pic = 0x7f0800cb;

    public static int img_astrologer_pankaj_pic = 0x7f0800cc;

    public static int img_astrologer_pic = 0x7f0800cd;

    public static int img_astrologer_subhash_pic = 0x7f0800ce;

    public static int img_astrologer_vivek_pic = 0x7f0800cf;

    public static int img_banner_1 = 0x7f0800d0;

    public static int img_banner_2 = 0x7f0800d1;

    public static int img_banner_3 = 0x7f0800d2;

    public static int img_bhajan_icon = 0x7f0800d3;

    public static int img_calendar_icon = 0x7f0800d4;

    public static int img_chakra_bottom = 0x7f0800d5;

    public static int img_chakra_top = 0x7f0800d6;

    public static int img_compass_icon = 0x7f0800d7;

    public static int img_diya_lamp = 0x7f0800d8;

    public static int img_facebook_icon = 0x7f0800d9;

    public static int img_google_icon = 0x7f0800da;

    public static int img_horoscope_icon = 0x7f0800db;

    public static int img_icon_nobg = 0x7f0800dc;

    public static int img_instagram_icon = 0x7f0800dd;

    public static int img_live_banner = 0x7f0800de;

    public static int img_login_1 = 0x7f0800df;

    public static int img_login_2 = 0x7f0800e0;

    public static int img_marriage_banner = 0x7f0800e1;

    public static int img_pitambara_devi = 0x7f0800e2;

    public static int img_pooja_icon = 0x7f0800e3;

    public static int img_pujas_icon = 0x7f0800e4;

    public static int img_quote_bg1 = 0x7f0800e5;

    public static int img_remedy_icon = 0x7f0800e6;

    public static int img_session_icon = 0x7f0800e7;

    public static int img_splash_chakra = 0x7f0800e8;

    public static int img_whatsapp_icon = 0x7f0800e9;

    public static int img_youtube_icon = 0x7f0800ea;
  }

  public static final class font {
    private font() {}

    public static int alegreya_medium = 0x7f090000;

    public static int alegreya_sc_medium = 0x7f090001;

    public static int poppins = 0x7f090002;

    public static int poppins_semibold = 0x7f090003;
  }

  public static final class id {
    private id() {}

    public static int adView = 0x7f0a0047;

    public static int astrologerAbout = 0x7f0a0056;

    public static int astrologerCard1 = 0x7f0a0057;

    public static int astrologerCard2 = 0x7f0a0058;

    public static int astrologerCard3 = 0x7f0a0059;

    public static int astrologerCard4 = 0x7f0a005a;

    public static int astrologerImage = 0x7f0a005b;

    public static int astrologerName = 0x7f0a005c;

    public static int astrologers = 0x7f0a005d;

    public static int bottom_nav = 0x7f0a006c;

    public static int btnGoogleSignIn = 0x7f0a0076;

    public static int btn_whatsapp = 0x7f0a0077;

    public static int categoryLayout = 0x7f0a007d;

    public static int category_aarti = 0x7f0a007e;

    public static int category_all = 0x7f0a007f;

    public static int category_bhajan = 0x7f0a0080;

    public static int category_bracelets = 0x7f0a0081;

    public static int category_gangajal = 0x7f0a0082;

    public static int category_gemstone = 0x7f0a0083;

    public static int category_puja = 0x7f0a0084;

    public static int category_remedy = 0x7f0a0085;

    public static int category_session = 0x7f0a0086;

    public static int chakra_bg = 0x7f0a008f;

    public static int dailyCard = 0x7f0a00ab;

    public static int dailyCardGreeting = 0x7f0a00ac;

    public static int dailyCardShareBtn = 0x7f0a00ad;

    public static int dailyCardThoughtTxt = 0x7f0a00ae;

    public static int deleteAccBtn = 0x7f0a00b5;

    public static int descTxt = 0x7f0a00b8;

    public static int dobEditText = 0x7f0a00c6;

    public static int fbBtn = 0x7f0a00e2;

    public static int greeting = 0x7f0a00f9;

    public static int gridView = 0x7f0a00fa;

    public static int home = 0x7f0a0101;

    public static int igBtn = 0x7f0a010a;

    public static int imageBackground = 0x7f0a010e;

    public static int imageBannerBusiness = 0x7f0a010f;

    public static int imageBannerChild = 0x7f0a0110;

    public static int imageBannerLive = 0x7f0a0111;

    public static int imageBannerLove = 0x7f0a0112;

    public static int imageBannerMarriage = 0x7f0a0113;

    public static int imageView = 0x7f0a0114;

    public static int imageView3 = 0x7f0a0115;

    public static int itemImageView = 0x7f0a011d;

    public static int itemKnowMoreBtn = 0x7f0a011e;

    public static int itemNameTextView = 0x7f0a011f;

    public static int linearLayout = 0x7f0a012c;

    public static int linearNavCalenderCard = 0x7f0a012d;

    public static int linearNavHoroscopeCard = 0x7f0a012e;

    public static int linearNavPujaCard = 0x7f0a012f;

    public static int login_image1 = 0x7f0a0132;

    public static int login_image2 = 0x7f0a0133;

    public static int main = 0x7f0a0135;

    public static int media = 0x7f0a014f;

    public static int nameEditText = 0x7f0a0173;

    public static int nameTxt = 0x7f0a0174;

    public static int nav_host_fragment = 0x7f0a0175;

    public static int phoneEditText = 0x7f0a01aa;

    public static int placeEditText = 0x7f0a01ac;

    public static int privacyBtn = 0x7f0a01b0;

    public static int profile = 0x7f0a01b1;

    public static int recyclerView = 0x7f0a01b7;

    public static int saveButton = 0x7f0a01c1;

    public static int shop = 0x7f0a01db;

    public static int signOutBtn = 0x7f0a01e0;

    public static int termsBtn = 0x7f0a020f;

    public static int textView = 0x7f0a0217;

    public static int textView2 = 0x7f0a0218;

    public static int textView3 = 0x7f0a0219;

    public static int textView4 = 0x7f0a021a;

    public static int textView5 = 0x7f0a021b;

    public static int thumbnailImageView = 0x7f0a0225;

    public static int timeEditText = 0x7f0a0227;

    public static int user_id = 0x7f0a023f;

    public static int user_name = 0x7f0a0240;

    public static int vedicWisdomAartiCard = 0x7f0a0241;

    public static int vedicWisdomBhajanCard = 0x7f0a0242;

    public static int vedicWisdomPujaCard = 0x7f0a0243;

    public static int vedicWisdomRemedyCard = 0x7f0a0244;

    public static int vedicWisdomSessionCard = 0x7f0a0245;

    public static int videoNameTextView = 0x7f0a0248;

    public static int whatsappFab = 0x7f0a0253;

    public static int youtubePlayerView1 = 0x7f0a025d;

    public static int ytBtn = 0x7f0a025e;
  }

  public static final class layout {
    private layout() {}

    public static int activity_auth = 0x7f0d001c;

    public static int activity_connect = 0x7f0d001d;

    public static int activity_main = 0x7f0d001e;

    public static int activity_profile = 0x7f0d001f;

    public static int activity_splash = 0x7f0d0020;

    public static int activity_video_player = 0x7f0d0021;

    public static int fragment_astrologer = 0x7f0d0035;

    public static int fragment_home = 0x7f0d0036;

    public static int fragment_media = 0x7f0d0037;

    public static int fragment_profile = 0x7f0d0038;

    public static int fragment_shop = 0x7f0d0039;

    public static int item_reviews = 0x7f0d003c;

    public static int item_shop = 0x7f0d003d;

    public static int item_video = 0x7f0d003e;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f13001e;

    public static int default_web_client_id = 0x7f130044;

    public static int gcm_defaultSenderId = 0x7f13004e;

    public static int google_api_key = 0x7f13004f;

    public static int google_app_id = 0x7f130050;

    public static int google_crash_reporting_api_key = 0x7f130051;

    public static int google_storage_bucket = 0x7f130052;

    public static int hello_blank_fragment = 0x7f130053;

    public static int project_id = 0x7f1300d7;
  }

  public static final class style {
    private style() {}

    public static int ActiveIndicatorStyle = 0x7f140000;

    public static int Base_Theme_AstroPitambara = 0x7f14005a;

    public static int Theme_AstroPitambara = 0x7f140223;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;
  }
}
