// Stand-in for B4A's PanelWrapper: a BALayout panel that views are added to and layouts loaded into.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, BALayout.params(left, top, width, height));
	}

	/**
	 * Inflates res/layout/NAME.xml into this panel, sizes it at once, and binds each view whose id
	 * is N to the module's field _N: a new wrapper of that field's type around the view.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		ViewGroup panel = getObject();
		Context context = panel.getContext();
		// This stub inflates an Android XML layout from res/layout, while B4A's LoadLayout reads a
		// layout file saved by its designer into the app's assets.
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", context.getPackageName()), panel, true);
		ViewGroup.LayoutParams lp = panel.getLayoutParams();
		panel.measure(View.MeasureSpec.makeMeasureSpec(Math.max(lp.width, panel.getWidth()), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(Math.max(lp.height, panel.getHeight()), View.MeasureSpec.EXACTLY));
		panel.layout(panel.getLeft(), panel.getTop(), panel.getLeft() + panel.getMeasuredWidth(), panel.getTop() + panel.getMeasuredHeight());
		bind(panel, ba, Class.forName(ba.className));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(ViewGroup parent, BA ba, Class<?> module) throws Exception {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			if (view.getId() != View.NO_ID) {
				String name = view.getResources().getResourceEntryName(view.getId());
				ViewWrapper wrapper = new ViewWrapper();
				Field field = null;
				try {
					field = module.getField("_" + name);
					wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
				} catch (NoSuchFieldException e) {
					// the view has a sub but no field
				}
				wrapper.setObject(view);
				wrapper.innerInitialize(ba, name);
				if (field != null)
					field.set(ba.activity, wrapper);
			}
			if (view instanceof ViewGroup)
				bind((ViewGroup) view, ba, module);
		}
	}
}
