/*
 * Shows the child rows of the group whose id is in menu._secondlistid, builds one tappable panel
 * per row, and opens the tapped row either in an in-page media viewer or in the content activity.
 * When _ismedia is 1 the rows come from the media table, otherwise from the article table. The
 * Android lifecycle overrides create one process-wide BA, wait for the first layout through
 * WaitForLayout, and then raise the underscore-named subs such as activity_create,
 * activity_resume, activity_pause and activity_keypress by name through processBA. The static subs
 * reach views through mostCurrent, so they depend on it pointing at the live instance while they
 * run. _globals must create the view wrappers before activity_create loads the layout and calls
 * _refresh and _settitle.
 */
package com.evrimex.corona.ar;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class secondlist extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; the static
	 * subs dereference it directly.
	 */
	public static secondlist mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the root layout has a
	 * width, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as _firsttime and cleared right after the first create event is
	 * raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance; built only on the first onCreate of the process.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it if it is
     * a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the BA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the sub lookup; null until the first key-down event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Id read from the tapped panel's tag; the media branch uses it to build the file name, e.g.
	 * 42 gives 42.mp4.
	 */
	public static int _contentid = 0;
/**
 * Set to true just before the content activity is started from a tapped article row.
 */
public static boolean _isfromlist = false;
/**
 * Only the value 1 selects the media table in _refresh and _pclick_click; any other value selects
 * articles.
 */
public static int _ismedia = 0;
/**
 * Running vertical offset in pixels where the next row panel is placed; _globals resets it to
 * 10dip.
 */
public static int _t = 0;
public Common __c = null;
/**
 * Cursor over the listed rows; _refresh moves it to each row before calling _createitem, which
 * reads the current row.
 */
public SQL.CursorWrapper _cur = null;
public ListViewWrapper _lv = null;
public ScrollViewWrapper _scroll1 = null;
/**
 * _createitem sets this label's text and height right after loading pnllist into a new panel, so
 * it is expected to refer to that newest row's label.
 */
public LabelWrapper _lbl_title = null;
public PanelWrapper _pnl_root = null;
public WebViewWrapper _wv = null;
public giuseppe.salvi.icos.library.ICOSSlideAnimation _mnupanelanimation = null;
public PanelWrapper _pnl_view_mp4 = null;
/**
 * Audio player: _pclick_click loads mp3 files into it for type 2 rows.
 */
public ir.hitex.video.player.Hitex_StandardVideoPlayer _stvp = null;
/**
 * Video player: _pclick_click loads mp4 files into it for type 1 rows.
 */
public ir.hitex.video.player.Hitex_StandardVideoPlayer _stvp2 = null;
public PanelWrapper _pnl_view_jpg = null;
public PanelWrapper _pnl_view_mp3 = null;
public main _main = null;
public about _about = null;
public act_send_porsesh _act_send_porsesh = null;
public content _content = null;
public favorites _favorites = null;
public functions _functions = null;
public menu _menu = null;
public search _search = null;
public settings _settings = null;
public my_codes _my_codes = null;

/**
 * Locates the main class by package name through reflection and runs its process-global setup; any
 * reflection failure is rethrown unchecked, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Runs after _globals has created the wrappers, so _wv can be initialized here and placed in the
 * image panel under a 50dip strip, with a height of the full screen minus that strip. Example at
 * density 1 on an 800px-high screen: the WebView starts at y=50 and is 750px tall. Blank HTML is
 * then loaded, and the rows are built before the title is extended.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("favorites",mostCurrent.activityBA);
mostCurrent._wv.Initialize(mostCurrent.activityBA,"");
mostCurrent._wv.setJavaScriptEnabled(Common.False);
mostCurrent._pnl_view_jpg.AddView(mostCurrent._wv.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(50),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(50));
mostCurrent._wv.LoadHtml("");
_refresh();
_settitle();
return "";
}
/**
 * The back key first checks whether any of the three viewer panels is open; only when none is
 * visible does it finish the activity. Because that check runs before any panel is hidden, a press
 * that closes a viewer never also closes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = Common.True;
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_view_jpg.getVisible()==Common.False && mostCurrent._pnl_view_mp3.getVisible()==Common.False && mostCurrent._pnl_view_mp4.getVisible()==Common.False) { 
mostCurrent._activity.Finish();
 };
if (mostCurrent._pnl_view_jpg.getVisible()==Common.True) { 
mostCurrent._pnl_view_jpg.setVisible(Common.False);
// Both players are released whichever panel is closed, so neither keeps playing once a viewer is
// dismissed.
mostCurrent._stvp.Release();
mostCurrent._stvp2.Release();
 };
if (mostCurrent._pnl_view_mp3.getVisible()==Common.True) { 
mostCurrent._pnl_view_mp3.setVisible(Common.False);
mostCurrent._stvp.Release();
mostCurrent._stvp2.Release();
 };
if (mostCurrent._pnl_view_mp4.getVisible()==Common.True) { 
mostCurrent._pnl_view_mp4.setVisible(Common.False);
mostCurrent._stvp.Release();
mostCurrent._stvp2.Release();
 };
 }else {
// Non-back keys report unhandled, so HandleKeyDelayed returns false and onKeyDown falls through to
// the default handling.
_handled = Common.False;
 };
return _handled;
}
/**
 * Each player is paused only if it is playing, and both are then released unconditionally, so no
 * playback survives leaving the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._stvp.getCurrentState()==mostCurrent._stvp.CURRENT_STATE_PLAYING) { 
mostCurrent._stvp.Pause();
 };
mostCurrent._stvp.Release();
if (mostCurrent._stvp2.getCurrentState()==mostCurrent._stvp2.CURRENT_STATE_PLAYING) { 
mostCurrent._stvp2.Pause();
 };
mostCurrent._stvp2.Release();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btnfavorites_click() throws Exception{
// getObject returns the target activity's class for StartActivity.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,favorites.getObject());
return "";
}
/**
 * Opens the about activity and sets the page file and title it shows through that activity's
 * static fields.
 */
public static String  _btnmail_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,about.getObject());
about._strabout = "about.htm";
about._strtitle = "\u062d\u0648\u0644 \u0645\u0631\u0643\u0632 \u0627\u0644\u0627\u062c\u0627\u0628\u0629 \u0639\u0646 \u0627\u0644\u0623\u0633\u0626\u0644\u0629 \u0627\u0644\u062f\u064a\u0646\u064a\u0629";
return "";
}
public static String  _btnnotes_click() throws Exception{
return "";
}
public static String  _btnsearch_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,search.getObject());
return "";
}
public static String  _btnsettings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,settings.getObject());
return "";
}
/**
 * The index argument is not read; the row data comes from the current position of _cur. Each row
 * panel raises its click events under the pclick prefix, which routes taps to _pclick_click.
 */
public static String  _createitem(int _i) throws Exception{
PanelWrapper _p = null;
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"pclick");
// The panel is placed 3%y below the running offset at full width, with a provisional 60dip height
// that is replaced once the title has been measured.
mostCurrent._scroll1.getPanel().AddView(_p.getObject(),0,_t+Common.PerYToCurrent(3,mostCurrent.activityBA),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.DipToCurrent(60));
_p.LoadLayout("pnllist",mostCurrent.activityBA);
// The row id is stored as the tag so that _pclick_click can recover it from the Sender.
_p.setTag(mostCurrent._cur.GetString("id"));
// The text is set on the label before measuring, so the measurement uses the label's own width and
// font.
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("title")));
// row height follows the measured height of the wrapped title
int _h = new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight(mostCurrent._lbl_title.getObject(),BA.ObjectToCharSequence(mostCurrent._cur.GetString("title")))+Common.PerYToCurrent(3,mostCurrent.activityBA);
// Example at density 1 on an 800px screen: with _t=10, the panel sits at y=34; a title measuring
// 60px gives h=60+24=84, and _t becomes 10+84+3=97.
_t = _t+_h+Common.DipToCurrent(3);
_p.setHeight(_h);
// The root panel and label are stretched to the same height as the row panel so the row's content
// fills it.
mostCurrent._pnl_root.setHeight(_h);
mostCurrent._lbl_title.setHeight(_h);
// The inner scroll panel is grown after every row, with 5%y of slack below the last one; in the
// example above it becomes 97+40=137px.
mostCurrent._scroll1.getPanel().setHeight(_t+Common.PerYToCurrent(5,mostCurrent.activityBA));
return "";
}
/**
 * Maps 0 to the normal-layout label and every other value to the list label; it is used only to
 * build log messages.
 */
public static String  _getscreen(int _screen) throws Exception{
if (_screen==0) { 
return "SCREEN_LAYOUT_NORMAL";
 }else {
return "SCREEN_LAYOUT_LIST";
 }
}
/**
 * Creates fresh wrappers for each new activity instance, and resets _t so a recreated screen lays
 * out its rows from the top again.
 */
public static String  _globals() throws Exception{
mostCurrent._cur = new SQL.CursorWrapper();
mostCurrent._lv = new ListViewWrapper();
mostCurrent._scroll1 = new ScrollViewWrapper();
mostCurrent._lbl_title = new LabelWrapper();
_t = Common.DipToCurrent(10);
mostCurrent._pnl_root = new PanelWrapper();
mostCurrent._wv = new WebViewWrapper();
mostCurrent._mnupanelanimation = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
mostCurrent._pnl_view_mp4 = new PanelWrapper();
mostCurrent._stvp = new ir.hitex.video.player.Hitex_StandardVideoPlayer();
mostCurrent._stvp2 = new ir.hitex.video.player.Hitex_StandardVideoPlayer();
mostCurrent._pnl_view_jpg = new PanelWrapper();
mostCurrent._pnl_view_mp3 = new PanelWrapper();
return "";
}
/**
 * Same as the mail button, but points the about activity at a different page file and title.
 */
public static String  _img_logo_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,about.getObject());
about._strabout = "software.htm";
about._strtitle = "\u062d\u0648\u0644 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c";
return "";
}
/**
 * The menu activity is started and this one finished, so the back key from the menu does not
 * return here.
 */
public static String  _lbllink_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * Sender is the row panel that was tapped; its tag is converted to the number that identifies the
 * row.
 */
public static String  _pclick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_contentid = (int) (BA.ObjectToNumber(_p.getTag()));
if (_ismedia==1) { 
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Looks up the single media row with the tapped id; position 0 is read, so the id is expected to
// exist.
_cur1.setObject(mostCurrent._main._dbsql.ExecQuery("select * from media where id = "+BA.ObjectToString(_p.getTag())));
_cur1.setPosition(0);
// The type column is compared as text: "1" is video, "2" is audio and "3" is an image; any other
// value shows nothing, and the cursor is simply closed.
if ((_cur1.GetString("type")).equals(BA.NumberToString(1))) { 
// Prepares a 500ms slide-and-fade from the bottom, started after a 100ms delay, and registers it
// under the name anim3.
mostCurrent._mnupanelanimation.SlideFadeFromBottom(mostCurrent.activityBA,"anim3",100,500);
// the view has to be visible for the animation
mostCurrent._mnupanelanimation.StartAnim(mostCurrent._pnl_view_mp4.getObject());
mostCurrent._pnl_view_mp4.setVisible(Common.True);
// The file name is the content id plus the extension; the player loads it in normal screen layout
// and then starts playing.
mostCurrent._stvp2.Load2("http://media-host.example/mp3_corona/media/mp4/"+BA.NumberToString(_contentid)+".mp4",mostCurrent._stvp2.SCREEN_LAYOUT_NORMAL,"");
anywheresoftware.b4a.keywords.Common.LogImpl("09109523","http://media-host.example/mp3_corona/media/mp4/"+BA.NumberToString(_contentid)+".mp4",0);
mostCurrent._stvp2.Play();
 }else if((_cur1.GetString("type")).equals(BA.NumberToString(2))) { 
mostCurrent._mnupanelanimation.SlideFadeFromBottom(mostCurrent.activityBA,"anim3",100,500);
// the view has to be visible for the animation
mostCurrent._mnupanelanimation.StartAnim(mostCurrent._pnl_view_mp3.getObject());
mostCurrent._pnl_view_mp3.setVisible(Common.True);
mostCurrent._stvp.Load2("http://media-host.example/mp3_corona/media/mp3/"+BA.NumberToString(_contentid)+".mp3",mostCurrent._stvp.SCREEN_LAYOUT_NORMAL,"");
mostCurrent._stvp.Play();
// The audio player's bottom bar is forced visible and recolored, so its controls show for audio,
// which has no picture.
if (mostCurrent._stvp.getBottomLayout().getVisible()==Common.False) { 
mostCurrent._stvp.getBottomLayout().setVisible(Common.True);
 };
mostCurrent._stvp.getBottomLayout().setColor(Common.Colors.RGB(93,79,156));
 }else if((_cur1.GetString("type")).equals(BA.NumberToString(3))) { 
mostCurrent._pnl_view_jpg.setVisible(Common.True);
// The image is shown inside the WebView as an img tag at 100% width, so it scales to the panel
// width; its alt text appears if the image cannot be loaded.
mostCurrent._wv.LoadHtml("<img alt='\u062a\u0635\u0648\u06cc\u0631 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0646\u0634\u062f !' src='http://media-host.example/mp3_corona/media/jpg/"+BA.NumberToString(_contentid)+".jpg' style='width:100%' />");
 };
// Closed on every media path, including unknown types.
_cur1.Close();
 }else {
// Set before the start so the content activity can tell it was opened from this list.
_isfromlist = Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,content.getObject());
 };
return "";
}
/**
 * Hides the viewer but leaves the WebView content in place until the next LoadHtml call.
 */
public static String  _pnl_view_jpg_click() throws Exception{
mostCurrent._pnl_view_jpg.setVisible(Common.False);
return "";
}
public static String  _pnl_view_jpg_close_click() throws Exception{
mostCurrent._pnl_view_jpg.setVisible(Common.False);
return "";
}
/**
 * Restores the three cross-activity statics to their defaults.
 */
public static String  _process_globals() throws Exception{
_contentid = 0;
_isfromlist = Common.False;
_ismedia = 0;
return "";
}
/**
 * Media rows are ordered by id and article rows by item_order, with the group id from
 * menu._secondlistid. Rows are appended below any that already exist, because neither the scroll
 * panel nor _t is reset here.
 */
public static String  _refresh() throws Exception{
if (_ismedia==1) { 
mostCurrent._cur.setObject(mostCurrent._main._dbsql.ExecQuery("SELECT * FROM media WHERE parent_id="+BA.NumberToString(mostCurrent._menu._secondlistid)+" ORDER BY id ASC"));
 }else {
mostCurrent._cur.setObject(mostCurrent._main._dbsql.ExecQuery("SELECT * FROM article WHERE groupId="+BA.NumberToString(mostCurrent._menu._secondlistid)+" ORDER BY item_order ASC"));
 };
// With zero rows the loop body never runs and only the empty scroll panel remains.
for (int _i = 0; _i < mostCurrent._cur.getRowCount(); _i++) {
mostCurrent._cur.setPosition(_i);
_createitem(_i);
 }
return "";
}
/**
 * Reads the group row for the current group id; position 0 is read, so that group is expected to
 * exist.
 */
public static String  _settitle() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur1.setObject(mostCurrent._main._dbsql.ExecQuery("SELECT * FROM articlegroups WHERE id="+BA.NumberToString(mostCurrent._menu._secondlistid)+""));
_cur1.setPosition(0);
// Each call appends a separator and the group's title to the shared title.
mostCurrent._menu._fulltitle = mostCurrent._menu._fulltitle+" - "+_cur1.GetString("title");
_cur1.Close();
return "";
}
/**
 * switchObjectToInt returns the position of _type among the listed constants, 0 to 12 in argument
 * order, and when nothing matches no case runs. Every case only writes a log line. _title[0] is
 * read on every logged case, so the player must pass a non-empty array.
 */
public static String  _stvp_standarduseraction(int _type,String _url,int _screen,Object[] _title) throws Exception{
ir.hitex.video.player.Hitex_UserAction _ua = null;
_ua = new ir.hitex.video.player.Hitex_UserAction();
switch (BA.switchObjectToInt(_type,_ua.ON_AUTO_COMPLETE,_ua.ON_CLICK_PAUSE,_ua.ON_CLICK_RESUME,_ua.ON_CLICK_START_AUTO_COMPLETE,_ua.ON_CLICK_START_ERROR,_ua.ON_CLICK_START_ICON,_ua.ON_ENTER_FULLSCREEN,_ua.ON_ENTER_TINYSCREEN,_ua.ON_QUIT_FULLSCREEN,_ua.ON_QUIT_TINYSCREEN,_ua.ON_SEEK_POSITION,_ua.ON_TOUCH_SCREEN_SEEK_POSITION,_ua.ON_TOUCH_SCREEN_SEEK_VOLUME)) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027013","Type : AUTO_COMPLETE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027015","Type : CLICK_PAUSE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027017","Type : CLICK_RESUME, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027019","Type : START_AUTO_COMPLETE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027021","Type : START_ERROR, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027023","Type : START_ICON, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027025","Type : FULLSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027027","Type : TINYSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027029","Type : FULLSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027031","Type : TINYSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 10: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027033","Type : POSITION, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 11: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027035","Type : TOUCH_SCREEN_SEEK_POSITION, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 12: {
anywheresoftware.b4a.keywords.Common.LogImpl("010027037","Type : TOUCH_SCREEN_SEEK_VOLUME, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
}
;
return "";
}
/**
 * Same mapping and logging as the audio player handler, applied to the video player's events under
 * different log ids.
 */
public static String  _stvp2_standarduseraction(int _type,String _url,int _screen,Object[] _title) throws Exception{
ir.hitex.video.player.Hitex_UserAction _ua = null;
_ua = new ir.hitex.video.player.Hitex_UserAction();
switch (BA.switchObjectToInt(_type,_ua.ON_AUTO_COMPLETE,_ua.ON_CLICK_PAUSE,_ua.ON_CLICK_RESUME,_ua.ON_CLICK_START_AUTO_COMPLETE,_ua.ON_CLICK_START_ERROR,_ua.ON_CLICK_START_ICON,_ua.ON_ENTER_FULLSCREEN,_ua.ON_ENTER_TINYSCREEN,_ua.ON_QUIT_FULLSCREEN,_ua.ON_QUIT_TINYSCREEN,_ua.ON_SEEK_POSITION,_ua.ON_TOUCH_SCREEN_SEEK_POSITION,_ua.ON_TOUCH_SCREEN_SEEK_VOLUME)) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961477","Type : AUTO_COMPLETE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961479","Type : CLICK_PAUSE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961481","Type : CLICK_RESUME, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961483","Type : START_AUTO_COMPLETE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961485","Type : START_ERROR, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961487","Type : START_ICON, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961489","Type : FULLSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961491","Type : TINYSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961493","Type : FULLSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961495","Type : TINYSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 10: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961497","Type : POSITION, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 11: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961499","Type : TOUCH_SCREEN_SEEK_POSITION, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
case 12: {
anywheresoftware.b4a.keywords.Common.LogImpl("09961501","Type : TOUCH_SCREEN_SEEK_VOLUME, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_title[0]),0);
 break; }
}
;
return "";
}

	/**
	 * When processBA is null this is the first creation in the process, so the shared BA and the
	 * device scale are set up. Otherwise any earlier instance saved in previousOne is finished so
	 * only one stays alive.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
    
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.evrimex.corona.ar", "com.evrimex.corona.ar.secondlist");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (secondlist).");
				p.finish();
			}
		}
        // The BA stays marked paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, which is why these calls come
        // first.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // The old activity BA reference is dropped until afterFirstLayout builds the one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	// polls until the root layout has a size, then runs the activity setup
	static class WaitForLayout implements Runnable {
		/**
		 * Stops if setup has already run or no instance is current, which ends the polling chain.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A zero width means the layout has not been measured yet, so the check retries every
			// 5ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The layout params are pinned to the measured size so later size changes do not
			// resize the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * A stale instance that is no longer mostCurrent does nothing, so the events are raised only
	 * for the visible one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evrimex.corona.ar", "com.evrimex.corona.ar.secondlist");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create event is routed to the shell and the activity wrapper is
        // re-initialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evrimex.corona.ar.secondlist", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up first and the wrappers second, because activity_create
        // dereferences the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (secondlist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs the screen's own code, during which another
		// instance may have become current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (secondlist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively so the menu is rebuilt from the items added
        // during create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Collects menu items added through the B4A API; onCreateOptionsMenu turns them into real menu
     * entries.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only if an activity_actionbarhomeclick sub exists, and
            // failures are only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
	                    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The listener raises the lowercased event name with the suffix _click, passing the
            // item title as the sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is forwarded as the activity_actionbarhomeclick event and reported as
    // handled.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }    
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a matching sub exists, which avoids an event lookup on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used by other activities' StartActivity calls to name this screen.
     */
    public static Class<?> getObject() {
		return secondlist.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook gets the key first, and if it returns true the key is consumed.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 on, the back key is handled in a posted runnable and reported as
            // consumed at once; any later finish happens there.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // the back key is handled after the current event returns
                HandleKeyDelayed h = new HandleKeyDelayed();
                h.keyCode = keyCode;
                BA.handler.post(h);
                return true;
            }
            else {
                HandleKeyDelayed h = new HandleKeyDelayed();
                // Other keys run the sub synchronously, and the default handling follows only when
                // it reports unhandled.
                if (h.runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result from the sub is treated as handled.
            if (res == null || res) {
                return true;
            }
		}   
        return super.onKeyUp(keyCode, event);
	}
    
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes getIntent return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if create never finished or another instance is current, so no pause event
        // is raised for them.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (secondlist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
		    BA.LogInfo("** Activity (secondlist) Pause event (activity is not paused). **");
        // The userclosed argument is whether the activity is finishing, which lets _activity_pause
        // tell a close from a switch away.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is kept, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so onCreate will not finish an instance that is already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Posting the resume message lets it run after the current message finishes, and its own
        // checks drop it if this instance is no longer current.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Results are handed to the BA first and the hook is run after.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals to create this instance's wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per permission, pairing each name with whether its matching grant
        // result was granted, so both arrays are expected to be the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs the activity_keypress sub either posted through run or inline through runDirectly.
 */
private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result counts as handled, matching the key-up handling.
            boolean handled = res == null || res;
            // An unhandled back key finishes the activity and is reported as handled, so onKeyDown
            // never passes it on.
            if (!handled && keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                
                finish();
                return true;
            }
            return handled;
        }
        
    }
    /**
     * Holds only a weak reference, so a pending message does not keep a finished activity in
     * memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the resume if another instance became current or this one paused before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (secondlist) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
}
