// Stand-in for the Hitex video player, a renderer: it decodes nothing and opens no connection. It
// keeps what it was loaded with and moves between its states, and a tap on it is the user's action.
package ir.hitex.video.player;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_StandardVideoPlayer extends ViewWrapper<FrameLayout> {
	public final int CURRENT_STATE_NORMAL = 0;
	public final int CURRENT_STATE_PLAYING = 1;
	public final int CURRENT_STATE_PAUSE = 2;
	public final int SCREEN_LAYOUT_NORMAL = 0;
	private int state = CURRENT_STATE_NORMAL;
	private String url;
	private int screen;
	private String title;

	/** Adds the bottom bar to the player's view and takes its taps as the user's actions. */
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		getObject().addView(new BALayout(getObject().getContext()),
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(48), Gravity.BOTTOM));
		getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int action;
				Hitex_UserAction ua = new Hitex_UserAction();
				if (state == CURRENT_STATE_PLAYING) {
					Pause();
					action = ua.ON_CLICK_PAUSE;
				} else if (state == CURRENT_STATE_PAUSE) {
					state = CURRENT_STATE_PLAYING;
					action = ua.ON_CLICK_RESUME;
				} else if (url != null) {
					Play();
					action = ua.ON_CLICK_START_ICON;
				} else {
					return;
				}
				ba.raiseEvent(v, eventName + "_standarduseraction", action, url, screen, new Object[] {title});
			}
		});
	}

	public void Load2(String url, int screen, String title) {
		this.url = url;
		this.screen = screen;
		this.title = title;
	}

	public void Play() {
		state = CURRENT_STATE_PLAYING;
	}

	public void Pause() {
		state = CURRENT_STATE_PAUSE;
	}

	public void Release() {
		state = CURRENT_STATE_NORMAL;
	}

	public int getCurrentState() {
		return state;
	}

	public PanelWrapper getBottomLayout() {
		PanelWrapper bar = new PanelWrapper();
		bar.setObject((ViewGroup) getObject().getChildAt(getObject().getChildCount() - 1));
		return bar;
	}
}
