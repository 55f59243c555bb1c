package com.sylalor.babynames;

public final class R {
  private R() {}

  public static final class color {
    public static final int black=0x7f050021;
    public static final int purple_200=0x7f05024d;
    public static final int purple_500=0x7f05024e;
    public static final int purple_700=0x7f05024f;
    public static final int teal_200=0x7f05025d;
    public static final int teal_700=0x7f05025e;
    public static final int white=0x7f050266;
    private color() {}
  }

  public static final class drawable {
    public static final int allah=0x7f070058;
    public static final int babydetail=0x7f07005b;
    public static final int babydetails=0x7f07005c;
    public static final int babyicon=0x7f07005d;
    public static final int boy=0x7f07005e;
    public static final int empty=0x7f070081;
    public static final int fav=0x7f070083;
    public static final int girl=0x7f070084;
    public static final int ic_baseline_arrow_back_ios_24=0x7f070088;
    public static final int ic_baseline_arrow_forward_ios_24=0x7f070089;
    public static final int ic_baseline_delete_outline_24=0x7f07008a;
    public static final int ic_baseline_double_arrow_24=0x7f07008b;
    public static final int ic_baseline_favorite_border_24=0x7f07008c;
    public static final int ic_baseline_home_24=0x7f07008d;
    public static final int ic_baseline_lock_24=0x7f07008e;
    public static final int ic_baseline_search_24=0x7f07008f;
    public static final int ic_baseline_share_24=0x7f070090;
    public static final int ic_baseline_star_24=0x7f070091;
    public static final int ic_baseline_star_outline_24=0x7f070092;
    public static final int ic_launcher_background=0x7f070095;
    public static final int ic_launcher_foreground=0x7f070096;
    public static final int logo=0x7f07009f;
    public static final int moon=0x7f0700b2;
    public static final int muhammad=0x7f0700bd;
    public static final int searchview_bg=0x7f0700cc;
    public static final int whatsapp=0x7f0700d1;
    private drawable() {}
  }

  public static final class id {
    public static final int adView=0x7f080047;
    public static final int allah=0x7f08004f;
    public static final int bt1=0x7f08006c;
    public static final int cboy=0x7f080073;
    public static final int cfav=0x7f080077;
    public static final int cgirl=0x7f080078;
    public static final int container=0x7f08008e;
    public static final int delete=0x7f0800a0;
    public static final int drawer=0x7f0800b8;
    public static final int essential=0x7f0800c5;
    public static final int fav=0x7f0800ca;
    public static final int ft1=0x7f0800d6;
    public static final int gt1=0x7f0800df;
    public static final int home=0x7f0800e3;
    public static final int icon=0x7f0800e7;
    public static final int image_slider=0x7f0800ee;
    public static final int iv=0x7f0800fb;
    public static final int llayout=0x7f08010a;
    public static final int meaning=0x7f080121;
    public static final int muhammad=0x7f080144;
    public static final int name=0x7f080146;
    public static final int navmenu=0x7f08014e;
    public static final int pb=0x7f08016a;
    public static final int privacy=0x7f080170;
    public static final int rate=0x7f080174;
    public static final int rv=0x7f08017e;
    public static final int sahaba=0x7f08017f;
    public static final int searchText=0x7f08018a;
    public static final int share=0x7f080198;
    public static final int slideCv=0x7f0801a3;
    public static final int st1=0x7f0801b4;
    public static final int st2=0x7f0801b5;
    public static final int st3=0x7f0801b6;
    public static final int t1=0x7f0801c4;
    public static final int toolbar=0x7f0801ed;
    public static final int vp=0x7f080207;
    public static final int whatsapp=0x7f080209;
    public static final int wv=0x7f080210;
    private id() {}
  }

  public static final class layout {
    public static final int activity_main=0x7f0b001c;
    public static final int fav_row_item=0x7f0b002f;
    public static final int fragment_allah=0x7f0b0030;
    public static final int fragment_boy=0x7f0b0031;
    public static final int fragment_detail=0x7f0b0032;
    public static final int fragment_fav_detail=0x7f0b0033;
    public static final int fragment_favourite=0x7f0b0034;
    public static final int fragment_girl=0x7f0b0035;
    public static final int fragment_home=0x7f0b0036;
    public static final int fragment_mohammad=0x7f0b0037;
    public static final int fragment_privacy=0x7f0b0038;
    public static final int fragment_rating=0x7f0b0039;
    public static final int fragment_sahaba=0x7f0b003a;
    public static final int fragment_share=0x7f0b003b;
    public static final int fragment_view_pager=0x7f0b003c;
    public static final int navheader=0x7f0b006c;
    public static final int text_row_item=0x7f0b008b;
    private layout() {}
  }

  public static final class menu {
    public static final int iconmenu=0x7f0c0002;
    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0d0000;
    public static final int ic_launcher_adaptive_back=0x7f0d0001;
    public static final int ic_launcher_adaptive_fore=0x7f0d0002;
    private mipmap() {}
  }

  public static final class string {
    public static final int app_name=0x7f0f001c;
    public static final int close=0x7f0f0025;
    public static final int default_web_client_id=0x7f0f0039;
    public static final int firebase_database_url=0x7f0f0042;
    public static final int gcm_defaultSenderId=0x7f0f0043;
    public static final int google_api_key=0x7f0f0044;
    public static final int google_app_id=0x7f0f0045;
    public static final int google_crash_reporting_api_key=0x7f0f0046;
    public static final int google_storage_bucket=0x7f0f0047;
    public static final int hello_blank_fragment=0x7f0f0048;
    public static final int open=0x7f0f00a5;
    public static final int project_id=0x7f0f00ab;
    private string() {}
  }

  public static final class style {
    public static final int Theme_MuslimBabyNames=0x7f100243;
    private style() {}
  }
}
