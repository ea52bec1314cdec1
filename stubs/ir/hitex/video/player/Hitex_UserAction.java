// Stand-in for the Hitex video player's user action codes.
package ir.hitex.video.player;

public class Hitex_UserAction {
	public final int ON_AUTO_COMPLETE = 0;
	public final int ON_CLICK_PAUSE = 1;
	public final int ON_CLICK_RESUME = 2;
	public final int ON_CLICK_START_AUTO_COMPLETE = 3;
	public final int ON_CLICK_START_ERROR = 4;
	public final int ON_CLICK_START_ICON = 5;
	public final int ON_ENTER_FULLSCREEN = 6;
	public final int ON_ENTER_TINYSCREEN = 7;
	public final int ON_QUIT_FULLSCREEN = 8;
	public final int ON_QUIT_TINYSCREEN = 9;
	public final int ON_SEEK_POSITION = 10;
	public final int ON_TOUCH_SCREEN_SEEK_POSITION = 11;
	public final int ON_TOUCH_SCREEN_SEEK_VOLUME = 12;
}
