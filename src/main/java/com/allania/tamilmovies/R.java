package com.allania.tamilmovies;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f06004f;

    public static int buttonColour = 0x7f06005a;

    public static int colorAccent = 0x7f060061;

    public static int colorPrimary = 0x7f060062;

    public static int colorPrimary1 = 0x7f060063;

    public static int colorPrimaryDark = 0x7f060064;

    public static int nav_bg = 0x7f0602b0;

    public static int subtitle = 0x7f0602c2;

    public static int text = 0x7f0602c9;

    public static int textbg = 0x7f0602ca;

    public static int title = 0x7f0602cb;

    public static int white_overlay = 0x7f0602ce;
  }

  public static final class drawable {
    private drawable() {}

    public static int background_splashscreen = 0x7f080136;

    public static int ic_fullscreen_expand = 0x7f0801ab;

    public static int ic_fullscreen_skrink = 0x7f0801ac;

    public static int ic_launcher_background = 0x7f0801ae;

    public static int ic_launcher_foreground = 0x7f0801af;

    public static int ic_play = 0x7f0801b7;

    public static int icon = 0x7f0801b9;

    public static int image = 0x7f0801ba;

    public static int launcher_icon = 0x7f0801bb;

    public static int loading = 0x7f0801bc;

    public static int logo = 0x7f0801bd;

    public static int mybutton = 0x7f0801f8;

    public static int progress_animation = 0x7f080206;

    public static int search = 0x7f080207;

    public static int search_icon = 0x7f080208;
  }

  public static final class id {
    private id() {}

    public static int activity_main = 0x7f0a0047;

    public static int ajith_collections = 0x7f0a004b;

    public static int all_movies = 0x7f0a0050;

    public static int btnCreateNewTask = 0x7f0a01ab;

    public static int categories = 0x7f0a01b2;

    public static int conti = 0x7f0a01cb;

    public static int desc = 0x7f0a01de;

    public static int dhanush_collections = 0x7f0a01e4;

    public static int download = 0x7f0a01ed;

    public static int download2 = 0x7f0a01ee;

    public static int dubbed_movies = 0x7f0a01f8;

    public static int exo_fullscreen_button = 0x7f0a0219;

    public static int exo_fullscreen_icon = 0x7f0a021a;

    public static int exoplayer = 0x7f0a0239;

    public static int home = 0x7f0a025a;

    public static int image = 0x7f0a0264;

    public static int image_single_view = 0x7f0a0265;

    public static int inputSearch = 0x7f0a026a;

    public static int jayamravi_collections = 0x7f0a0270;

    public static int kamal_collections = 0x7f0a0273;

    public static int karthi_collections = 0x7f0a0274;

    public static int movie = 0x7f0a02a6;

    public static int movieName = 0x7f0a02a7;

    public static int myRelativeLayoutId = 0x7f0a02c0;

    public static int my_drawer_layout = 0x7f0a02c1;

    public static int navigation_view = 0x7f0a02c9;

    public static int nayanthara_collections = 0x7f0a02ca;

    public static int play = 0x7f0a02e9;

    public static int progress_bar = 0x7f0a02ed;

    public static int rajini_collections = 0x7f0a02f1;

    public static int rating = 0x7f0a02f2;

    public static int recylerView = 0x7f0a02f5;

    public static int release = 0x7f0a02f6;

    public static int share = 0x7f0a0323;

    public static int simbu_collections = 0x7f0a032a;

    public static int sivakarthikeyan_collections = 0x7f0a032c;

    public static int size = 0x7f0a032d;

    public static int surya_collections = 0x7f0a0350;

    public static int tamilmovies = 0x7f0a035f;

    public static int tamilmovies_collections = 0x7f0a0360;

    public static int tdmovies = 0x7f0a0361;

    public static int text = 0x7f0a0362;

    public static int textView_single_view_activity = 0x7f0a0369;

    public static int title = 0x7f0a0375;

    public static int vijay_collections = 0x7f0a0392;

    public static int vijaysethupathi_collections = 0x7f0a0393;

    public static int vikram_collections = 0x7f0a0394;

    public static int vishal_collections = 0x7f0a0395;
  }

  public static final class layout {
    private layout() {}

    public static int activity_downloadmovie = 0x7f0d001c;

    public static int activity_main = 0x7f0d001d;

    public static int activity_moviepage = 0x7f0d001e;

    public static int activity_moviesall = 0x7f0d001f;

    public static int activity_nextpage = 0x7f0d0020;

    public static int activity_nextpage1 = 0x7f0d0021;

    public static int activity_nextpage2 = 0x7f0d0022;

    public static int activity_nextpage3 = 0x7f0d0023;

    public static int activity_nextpage4 = 0x7f0d0024;

    public static int activity_nextpage5 = 0x7f0d0025;

    public static int activity_tamil_actors = 0x7f0d0026;

    public static int exo_playback_control_view = 0x7f0d00b0;

    public static int exo_player_controls = 0x7f0d00b2;

    public static int exo_simple_player_view = 0x7f0d00b4;

    public static int home = 0x7f0d00bd;

    public static int home1 = 0x7f0d00be;

    public static int horizontal_single_view = 0x7f0d00bf;

    public static int play = 0x7f0d0102;

    public static int single_view = 0x7f0d0106;

    public static int view = 0x7f0d0108;
  }

  public static final class menu {
    private menu() {}

    public static int navigation_menu = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class string {
    private string() {}

    public static int ajith_movies = 0x7f13001b;

    public static int app_name = 0x7f130097;

    public static int category = 0x7f1300a2;

    public static int dhanush_movies = 0x7f1300bb;

    public static int download_direct = 0x7f1300bc;

    public static int fb_placement_id = 0x7f13010b;

    public static int firebase_database_url = 0x7f13010d;

    public static int gcm_defaultSenderId = 0x7f13010e;

    public static int google_api_key = 0x7f13010f;

    public static int google_app_id = 0x7f130110;

    public static int google_crash_reporting_api_key = 0x7f130111;

    public static int google_storage_bucket = 0x7f130112;

    public static int jayamravi_movies = 0x7f130116;

    public static int kamal_movies = 0x7f130117;

    public static int karthi_movies = 0x7f130118;

    public static int nav_close = 0x7f130181;

    public static int nav_open = 0x7f130182;

    public static int navigation = 0x7f130183;

    public static int nayanthara_movies = 0x7f130184;

    public static int play = 0x7f130191;

    public static int project_id = 0x7f130192;

    public static int rajini_movies = 0x7f130193;

    public static int share_subject = 0x7f13019f;

    public static int share_using = 0x7f1301a0;

    public static int simbu_movies = 0x7f1301a3;

    public static int sivakarthikeyan_movies = 0x7f1301a4;

    public static int surya_movies = 0x7f1301a6;

    public static int title = 0x7f1301a7;

    public static int update = 0x7f1301a8;

    public static int vijay_movies = 0x7f1301a9;

    public static int vijaysethupathi_movies = 0x7f1301aa;

    public static int vikram_movies = 0x7f1301ab;

    public static int vishal_movies = 0x7f1301ac;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f14000a;

    public static int FullscreenActionBarStyle = 0x7f14013e;

    public static int FullscreenTheme = 0x7f14013f;

    public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f14023a;

    public static int splashScreen = 0x7f14047e;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f160002;
  }
}
