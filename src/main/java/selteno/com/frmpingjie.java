/*
 * An Android activity run by the B4A runtime that builds its whole screen in code. The screen
 * combines up to five groups of numbers into one result list of four- or five-digit numbers, read
 * from a database table. onCreate creates a process-wide BA and polls until the root layout has a
 * size. It then raises globals and activity_create, and later lifecycle, menu and key callbacks
 * are passed to the runtime as named events that reach the static underscore methods. Those
 * methods reach every view through mostCurrent, and each edit is copied into the map
 * _fun._mappingjie by _savepingjie. _activity_create reads the same keys back, so the screen comes
 * back as it was when the activity is created again.
 */
package selteno.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmpingjie extends Activity implements B4AActivity{
	/**
	 * The instance that is in front. onCreate and onResume set it, and onPause clears it. The
	 * static event methods reach their views through it, and WaitForLayout and ResumeMessage
	 * compare against it to drop work meant for another instance.
	 */
	public static frmpingjie mostCurrent;
	/**
	 * Becomes true once WaitForLayout has fixed the layout size for the current instance. onCreate
	 * sets it back to false, so every new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. It is passed to
	 * activity_create as the first-time flag and decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. Only the first onCreate creates it, and it lives on
	 * after instances are finished, so later instances reuse its loaded subs.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA that views are created against. It stays null until afterFirstLayout runs,
	 * and onResume uses that null to tell a first create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. While it is null, onCreateOptionsMenu reports that
     * there is no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle, chooses the window features that onCreate requests before any
	 * content is set.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it, so two
     * copies of this screen do not stay alive. It is weak so it does not keep a dead activity in
     * memory, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists. It is null until the first key press,
     * and the lookup then runs only once per instance. onKeyUpSubExist does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so a queued WaitForLayout run and the static handlers see this
        // new instance.
        mostCurrent = this; 
		// Only the first instance in the process creates processBA, loads its handler subs and
		// records the display density. Later instances keep the existing one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "selteno.com", "selteno.com.frmpingjie");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmpingjie).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before content is set, so this must
		// come before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Clears the process-level pointer to the previous instance's activityBA. afterFirstLayout
        // sets it again once this instance has its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout does its full work for this instance instead of returning early.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to StarterHelper.startFromActivity, and the first layout poll is posted
        // here, 5 ms later, only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on BA.handler and reposts itself every 5 ms until the root layout has been measured. It
	 * then fixes the layout size and calls afterFirstLayout one time.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// This instance already finished its first layout, so a leftover queued run does
			// nothing.
			if (afterFirstLayout)
				return;
			// onPause cleared mostCurrent, so polling stops until something schedules it again.
			if (mostCurrent == null)
				return;
            // A width of 0 means Android has not measured the layout yet. The runnable reposts
            // itself and tries again in 5 ms.
            if (mostCurrent.layout.getWidth() == 0)
            {
            	BA.handler.postDelayed(this, 5);
            	return;
            }
			// Copies the measured pixel size into the layout params. Later size changes then do
			// not move views that were placed from these numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so a second queued run returns at once and afterFirstLayout
			// does not run twice.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime state and then raises, in order, globals, activity_create
	 * and activity_resume.
	 */
	private void afterFirstLayout() {
        // Another instance became current while this one waited for layout, so this one builds
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "selteno.com", "selteno.com.frmpingjie");
        
        // Weak, so process-level code can reach the current activity's BA without keeping a
        // finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra events raised only when the runtime is in shell mode. SHELL is raised only on the
        // first create in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "selteno.com.frmpingjie", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. The main module's process globals come first, and then this activity's
        // globals create the empty view wrappers that activity_create fills in.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmpingjie) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create, which builds the whole screen, with isFirst as its first-time
        // argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From now on, every activity_create raised in this process receives false.
		isFirst = false;
		// Checked again because activity_create runs handler code, and another instance may have
		// become current meanwhile. The resume belongs to that instance then.
		if (this != mostCurrent)
			return;
        // The first activity_resume is raised here, not in onResume. onResume skips it while
        // activityBA is still null during create.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmpingjie) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 (HONEYCOMB), which the version test guards. It
        // is called by reflection, and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items in the order they are added. onCreateOptionsMenu turns them into real menu
	 * items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    /**
     * If the oncreateoptionsmenu hook returns true, the menu is left to it. Otherwise one MenuItem
     * is built per collected item. It returns false when no items were added, which tells Android
     * to show no menu.
     */
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. It is reached by reflection, and errors are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean res;  
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            res = true;
        else {
          if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item gets its title and, if set, its icon.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar go on the action bar when there is room.
                    // setShowAsAction is called by reflection on API 11 and up.
                    if (bmi.addToBar) {
				          android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" in
			// lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
         res = true;
        }
      
		return res;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar's home item goes to activity_actionbarhomeclick and is consumed.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
        /**
         * The hook can change the menu before it is shown. This always returns true, so the menu
         * is always displayed.
         */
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
       // Raised only when a handler for it exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to one event name, fixed at construction.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender, and true reports the click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class object. _activity_pause passes it to _fun._showtz1.
     */
    public static Class<?> getObject() {
		return frmpingjie.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true takes the key completely, and no activity_keypress is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Without an activity_keypress handler, the key goes straight to the default handling
		// below.
		if (onKeySubExist) {
            // On API 18 and up, Back is consumed at once and the handler runs later from a posted
            // HandleKeyDelayed. If the handler then returns false, the activity is finished inside
            // runDirectly.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    // Other keys, and Back on older versions, run the handler right away. Only a false
			    // result falls through to the default handling.
			    boolean res = new HandleKeyDelayed(). runDirectly(keyCode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress for one key code, either right away through runDirectly or later
     * through run with kc.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Returns true when the key is consumed. For example, Back with a handler that returns
         * false calls finish and still returns true, while any other key with false returns false.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, meaning no boolean came back, counts as consumed, the same as true.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
	/**
	 * Works like onKeyDown, without the delayed Back path. The hook comes first, then a cached
	 * check for activity_keyup, and a null or true result consumes the key.
	 */
	@Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later calls to getIntent return this new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause when the layout never finished (no _activity) or another instance is
        // already current.
        if (_activity == null || this != mostCurrent)
            return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmpingjie) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, queued ResumeMessage and WaitForLayout runs for this instance
        // return without doing anything.
        mostCurrent = null;
        // Kept only when not finishing, so the next onCreate can finish this stale instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Made current again before the resume event, because the static handlers look up views
        // through mostCurrent.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activity_resume is posted, so it runs after onResume returns. It is skipped during the
        // first create, where afterFirstLayout raises it.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * A queued resume event. The activity reference is weak, so a message still waiting does not
     * keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped when nothing is current or a different instance took over before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			// Unpauses the runtime first, so the resume handler runs in the active state.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmpingjie) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the runtime first, and then the hook sees the request and result
		// codes, but not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which runs _globals and replaces every view wrapper with a new,
	 * uninitialized one.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission: true when it was granted, else
        // false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
           processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }
    /**
     * Looks up the class named package name + ".main" by reflection and calls its static
     * initializeProcessGlobals.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            // Any failure, such as a missing class or method, is wrapped in a RuntimeException,
            // which stops the create.
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Border colour for the bordered panels and text boxes. _globals sets it to RGB(150,190,255).
 */
public static int _panellinecolor = 0;
public anywheresoftware.b4a.objects.PanelWrapper _paneltitle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitletext = null;
public anywheresoftware.b4a.objects.LabelWrapper _labpingjie = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelpingjieback = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butpingjietype = null;
/**
 * The five group type buttons. Each tag holds its group index, 0 to 4, and each text holds the
 * chosen type plus a "▽" marker.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _buts = null;
/**
 * The five group input boxes. Each tag holds its index so _txts_textchanged can update the
 * matching count label.
 */
public anywheresoftware.b4a.objects.EditTextWrapper[] _txts = null;
/**
 * Count label for each group, kept up to date by _txts_textchanged.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _labzhusu = null;
/**
 * The result box. Its tag holds the whole result as space-separated numbers, while its text shows
 * only the bucket for the selected first digit.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _txthaoma = null;
/**
 * Total count for the result. It is counted from _txthaoma's tag, not from the visible text.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Ten quick-pick buttons, where index equals the digit shown. A red text colour marks the selected
 * or non-empty bucket.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _butkuaijie = null;
/**
 * Ten buckets, where bucket d holds every result number starting with digit d, each followed by a
 * space. For example, "4701 " goes into bucket 4.
 */
public anywheresoftware.b4a.keywords.StringBuilderWrapper[] _sbstr = null;
public b4a.example.dateutils _dateutils = null;
public selteno.com.main _main = null;
public selteno.com.fun _fun = null;
public selteno.com.frmmain _frmmain = null;
public selteno.com.frm2xing _frm2xing = null;
public selteno.com.frm3xing _frm3xing = null;
public selteno.com.frm4xing _frm4xing = null;
public selteno.com.downjianghaoservice _downjianghaoservice = null;
public selteno.com.frmsetup _frmsetup = null;
public selteno.com.frm5xing _frm5xing = null;
public selteno.com.httputils2service _httputils2service = null;
public selteno.com.frmzhuxuan _frmzhuxuan = null;
public selteno.com.style _style = null;
public selteno.com.frmzhuohaosetup _frmzhuohaosetup = null;
public selteno.com.downloadservice _downloadservice = null;
/**
 * Builds the screen in code: a title bar, a scroll area with the type picker and five group
 * blocks, and a fixed bottom panel with the digit grid, the result box and the action buttons.
 * Saved values from _fun._mappingjie replace the defaults as each view is made.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _labpj = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
anywheresoftware.b4a.objects.PanelWrapper[] _panels = null;
anywheresoftware.b4a.objects.PanelWrapper[] _panelsb = null;
anywheresoftware.b4a.objects.LabelWrapper[] _labzuhaos = null;
anywheresoftware.b4a.objects.ButtonWrapper[] _butpastes = null;
anywheresoftware.b4a.objects.ButtonWrapper[] _butclears = null;
int _tops = 0;
int _txttops = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
anywheresoftware.b4a.objects.ButtonWrapper _butstart = null;
anywheresoftware.b4a.objects.ButtonWrapper _butcopy = null;
anywheresoftware.b4a.objects.ButtonWrapper _butfanxuan = null;
anywheresoftware.b4a.objects.ButtonWrapper _butclearall = null;
int _he = 0;
int _j = 0;
// Sets the white background behind every panel.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// On the first visit the map may not exist yet. It is created empty, so every lookup below finds
// nothing and the defaults stay.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._fun._mappingjie.IsInitialized())) { 
mostCurrent._fun._mappingjie.Initialize();
 };
{
final int step16 = 1;
final int limit16 = (int) (9);
_i = (int) (0) ;
// Refills the ten buckets from the saved keys ButKuaiJie0 to ButKuaiJie9. Initialize empties each
// one first, so nothing is appended twice.
for (;_i <= limit16 ;_i = _i + step16 ) {
mostCurrent._sbstr[_i].Initialize();
// Appends only when the saved key exists.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._fun._mappingjie.Get((Object)("ButKuaiJie"+BA.NumberToString(_i))) == null)) { 
mostCurrent._sbstr[_i].Append(BA.ObjectToString(mostCurrent._fun._mappingjie.Get((Object)("ButKuaiJie"+BA.NumberToString(_i)))));
 };
 }
};
mostCurrent._paneltitle.Initialize(mostCurrent.activityBA,"");
// Title bar across the full width, 50 dip high, at the top of the activity.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._paneltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Gives the title bar a white fill with a 1 dip border in _panellinecolor. The same style call is
// used on the other bordered panels.
mostCurrent._style._setborderdrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._paneltitle.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,_panellinecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._imgtitle.Initialize(mostCurrent.activityBA,"ImgTitle");
mostCurrent._imgtitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Uses the asset dxv.png. Its event name ImgTitle sends taps to _imgtitle_click, which finishes
// the activity.
mostCurrent._imgtitle.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dxv.png").getObject()));
mostCurrent._paneltitle.AddView((android.view.View)(mostCurrent._imgtitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
mostCurrent._labtitletext.Initialize(mostCurrent.activityBA,"");
mostCurrent._labtitletext.setText(BA.ObjectToCharSequence("拼接号码"));
mostCurrent._labtitletext.setTextSize((float) (16));
mostCurrent._labtitletext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (51),(int) (51)));
mostCurrent._labtitletext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Placed right after the image, with the same top and height. This depends on the image's position
// and size being readable right after AddView.
mostCurrent._paneltitle.AddView((android.view.View)(mostCurrent._labtitletext.getObject()),mostCurrent._imgtitle.getLeft()+mostCurrent._imgtitle.getWidth(),mostCurrent._imgtitle.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),mostCurrent._imgtitle.getHeight());
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labtitletext.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),(int) (0),(int) (0),(int) (0));
mostCurrent._labpingjie.Initialize(mostCurrent.activityBA,"");
mostCurrent._labpingjie.setText(BA.ObjectToCharSequence(""));
mostCurrent._labpingjie.setTextSize((float) (12));
mostCurrent._labpingjie.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._labpingjie.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Fills the rest of the title bar width: 100% of the width minus the title label's right edge.
// _updatekaijiang sets its text.
mostCurrent._paneltitle.AddView((android.view.View)(mostCurrent._labpingjie.getObject()),mostCurrent._labtitletext.getLeft()+mostCurrent._labtitletext.getWidth(),mostCurrent._labtitletext.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._labtitletext.getLeft()-mostCurrent._labtitletext.getWidth()),mostCurrent._labtitletext.getHeight());
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labpingjie.getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._panelpingjieback.Initialize(mostCurrent.activityBA,"");
// Takes the whole height below the title bar: 100% of the height minus the title bar's 50 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelpingjieback.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._paneltitle.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._paneltitle.getHeight()));
// The scroll view starts with an inner height of 0. The final setHeight of _activity_create sizes
// it to fit the blocks.
mostCurrent._sv.Initialize2(mostCurrent.activityBA,(int) (0),"sv");
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._panelpingjieback.AddView((android.view.View)(mostCurrent._sv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panelpingjieback.getHeight());
// from here on the scroll view's inner panel holds the content
mostCurrent._panelpingjieback = mostCurrent._sv.getPanel();
// The field now points at the scroll view's inner panel. So this label, every later AddView on
// _panelpingjieback and the final setHeight all act on the scrolling content, not on the outer
// back panel.
_labpj = new anywheresoftware.b4a.objects.LabelWrapper();
_labpj.Initialize(mostCurrent.activityBA,"");
_labpj.setText(BA.ObjectToCharSequence("选择拼接类型："));
_labpj.setTextSize((float) (14));
_labpj.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labpj.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._panelpingjieback.AddView((android.view.View)(_labpj.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labpj.getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._butpingjietype.Initialize(mostCurrent.activityBA,"ButPingJieType");
mostCurrent._butpingjietype.setText(BA.ObjectToCharSequence("前四    ▽"));
mostCurrent._butpingjietype.setTextSize((float) (14));
mostCurrent._butpingjietype.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (160),(int) (100)));
// Placed right of the label. The default text 前四 gives way to a saved ButPingJieType value when
// one exists.
mostCurrent._panelpingjieback.AddView((android.view.View)(mostCurrent._butpingjietype.getObject()),_labpj.getLeft()+_labpj.getWidth(),_labpj.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
mostCurrent._butpingjietype.setBackground((android.graphics.drawable.Drawable)(mostCurrent._style._buttongradient(mostCurrent.activityBA).getObject()));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._butpingjietype.getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
// A missing key comes back as Common.Null and keeps the default text.
if (mostCurrent._fun._mappingjie.Get((Object)("ButPingJieType"))!= anywheresoftware.b4a.keywords.Common.Null) { 
mostCurrent._butpingjietype.setText(BA.ObjectToCharSequence(mostCurrent._fun._mappingjie.Get((Object)("ButPingJieType"))));
 };
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(mostCurrent.activityBA,"");
_label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// A 1 dip gray divider, 10 dip below the type button, across the full width.
mostCurrent._panelpingjieback.AddView((android.view.View)(_label2.getObject()),(int) (0),(int) (mostCurrent._butpingjietype.getTop()+mostCurrent._butpingjietype.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Local wrapper arrays of five, one slot per group, filled by the block loop below.
_panels = new anywheresoftware.b4a.objects.PanelWrapper[(int) (5)];
{
int d0 = _panels.length;
for (int i0 = 0;i0 < d0;i0++) {
_panels[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_panelsb = new anywheresoftware.b4a.objects.PanelWrapper[(int) (5)];
{
int d0 = _panelsb.length;
for (int i0 = 0;i0 < d0;i0++) {
_panelsb[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_labzuhaos = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = _labzuhaos.length;
for (int i0 = 0;i0 < d0;i0++) {
_labzuhaos[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_butpastes = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (5)];
{
int d0 = _butpastes.length;
for (int i0 = 0;i0 < d0;i0++) {
_butpastes[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
_butclears = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (5)];
{
int d0 = _butclears.length;
for (int i0 = 0;i0 < d0;i0++) {
_butclears[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
// The first group block starts 2 dip below the divider. _tops then moves down one block at a time.
_tops = (int) (_label2.getTop()+_label2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// one block per number group: header with type button, input box, paste/clear buttons and count
{
final int step57 = 1;
final int limit57 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit57 ;_i = _i + step57 ) {
_panelsb[_i].Initialize(mostCurrent.activityBA,"");
// Each block is 130 dip high and 2 dip narrower than the screen. It is placed at the current
// _tops.
mostCurrent._panelpingjieback.AddView((android.view.View)(_panelsb[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_tops,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
mostCurrent._style._setborderdrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panelsb[_i].getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,_panellinecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),(int) (0),(int) (0),(int) (0));
_panels[_i].Initialize(mostCurrent.activityBA,"");
_panelsb[_i].AddView((android.view.View)(_panels[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_panels[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"000.png").getObject()));
_labzuhaos[_i].Initialize(mostCurrent.activityBA,"");
// The header label numbers groups from 1, so index 0 shows 第1组号码：.
_labzuhaos[_i].setText(BA.ObjectToCharSequence("第"+BA.NumberToString((_i+1))+"组号码："));
_labzuhaos[_i].setTextSize((float) (12));
_labzuhaos[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labzuhaos[_i].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_panels[_i].AddView((android.view.View)(_labzuhaos[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labzuhaos[_i].getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
// The event name Buts sends taps to _buts_click, which finds the button through Sender. Each
// button defaults to 前二.
mostCurrent._buts[_i].Initialize(mostCurrent.activityBA,"Buts");
mostCurrent._buts[_i].setTag((Object)(_i));
mostCurrent._buts[_i].setText(BA.ObjectToCharSequence("前二    ▽"));
mostCurrent._buts[_i].setTextSize((float) (12));
mostCurrent._buts[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (160),(int) (100)));
_panels[_i].AddView((android.view.View)(mostCurrent._buts[_i].getObject()),_labzuhaos[_i].getLeft()+_labzuhaos[_i].getWidth(),_labzuhaos[_i].getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),_labzuhaos[_i].getHeight());
mostCurrent._buts[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._style._buttongradient(mostCurrent.activityBA).getObject()));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._buts[_i].getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
_txttops = 0;
_txttops = (int) (_panels[_i].getTop()+_panels[_i].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The event name txts sends text changes to _txts_textchanged, which uses this tag to find the
// matching count label.
mostCurrent._txts[_i].Initialize(mostCurrent.activityBA,"txts");
mostCurrent._txts[_i].setTag((Object)(_i));
mostCurrent._txts[_i].setTextSize((float) (12));
mostCurrent._txts[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (51),(int) (51)));
mostCurrent._txts[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
// Input type 0 keeps the soft keyboard from editing the box. The paste button below fills it.
mostCurrent._txts[_i].setInputType((int) (0));
mostCurrent._txts[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txts[_i].setWrap(anywheresoftware.b4a.keywords.Common.True);
// Sits below the 30 dip header, leaving 75 dip on the right for the buttons. Its height is the
// block height minus 34 dip.
_panelsb[_i].AddView((android.view.View)(mostCurrent._txts[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_panels[_i].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_panelsb[_i].getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),(int) (_panelsb[_i].getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))));
mostCurrent._style._setborderdrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._txts[_i].getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)),_panellinecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),(int) (0),(int) (0),(int) (0));
_butpastes[_i].Initialize(mostCurrent.activityBA,"butPaste");
_butpastes[_i].setTag((Object)(_i));
_butpastes[_i].setText(BA.ObjectToCharSequence("粘 贴"));
_butpastes[_i].setTextSize((float) (12));
_butpastes[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The paste button's top is 59 dip above the input's bottom. With 27 dip height and a 5 dip gap,
// the clear button below it starts 27 dip above the input's bottom, so its lower edge lines up
// with the input's: 59 - 27 - 5 = 27.
_panelsb[_i].AddView((android.view.View)(_butpastes[_i].getObject()),(int) (mostCurrent._txts[_i].getLeft()+mostCurrent._txts[_i].getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (mostCurrent._txts[_i].getTop()+mostCurrent._txts[_i].getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (27)));
_butpastes[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._style._buttongradient1(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))}).getObject()));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butpastes[_i].getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
_butclears[_i].Initialize(mostCurrent.activityBA,"butClear");
_butclears[_i].setTag((Object)(_i));
_butclears[_i].setText(BA.ObjectToCharSequence("清 除"));
_butclears[_i].setTextSize((float) (12));
_butclears[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_panelsb[_i].AddView((android.view.View)(_butclears[_i].getObject()),_butpastes[_i].getLeft(),(int) (_butpastes[_i].getTop()+_butpastes[_i].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_butpastes[_i].getWidth(),_butpastes[_i].getHeight());
_butclears[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._style._buttongradient1(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))}).getObject()));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butclears[_i].getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._labzhusu[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._labzhusu[_i].setTag((Object)(_i));
mostCurrent._labzhusu[_i].setText(BA.ObjectToCharSequence("共 0 注"));
mostCurrent._labzhusu[_i].setTextSize((float) (12));
mostCurrent._labzhusu[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._labzhusu[_i].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The group count label sits 30 dip above the paste button, at the same width.
_panelsb[_i].AddView((android.view.View)(mostCurrent._labzhusu[_i].getObject()),_butpastes[_i].getLeft(),(int) (_butpastes[_i].getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),_butpastes[_i].getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labzhusu[_i].getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
// The next block starts 2 dip below this one. With 130 dip blocks, the step is 132 dip.
_tops = (int) (_panelsb[_i].getTop()+_panelsb[_i].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Saved values replace the defaults for this group's type button, input text and count label.
if (mostCurrent._fun._mappingjie.Get((Object)("Buts"+BA.NumberToString(_i)))!= anywheresoftware.b4a.keywords.Common.Null) { 
mostCurrent._buts[_i].setText(BA.ObjectToCharSequence(mostCurrent._fun._mappingjie.Get((Object)("Buts"+BA.NumberToString(_i)))));};
if (mostCurrent._fun._mappingjie.Get((Object)("txts"+BA.NumberToString(_i)))!= anywheresoftware.b4a.keywords.Common.Null) { 
mostCurrent._txts[_i].setText(BA.ObjectToCharSequence(mostCurrent._fun._mappingjie.Get((Object)("txts"+BA.NumberToString(_i)))));};
if (mostCurrent._fun._mappingjie.Get((Object)("labzhusu"+BA.NumberToString(_i)))!= anywheresoftware.b4a.keywords.Common.Null) { 
mostCurrent._labzhusu[_i].setText(BA.ObjectToCharSequence(mostCurrent._fun._mappingjie.Get((Object)("labzhusu"+BA.NumberToString(_i)))));};
 }
};
_panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
_butstart = new anywheresoftware.b4a.objects.ButtonWrapper();
_butcopy = new anywheresoftware.b4a.objects.ButtonWrapper();
_butfanxuan = new anywheresoftware.b4a.objects.ButtonWrapper();
_butclearall = new anywheresoftware.b4a.objects.ButtonWrapper();
_panel5.Initialize(mostCurrent.activityBA,"");
// Attached to the activity, not to the scroll area, so it stays in place at the bottom. It is 130
// dip high, with its top 131 dip above the bottom edge.
mostCurrent._activity.AddView((android.view.View)(_panel5.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
mostCurrent._style._setborderdrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel5.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,_panellinecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),(int) (0),(int) (0),(int) (0));
// side length of a quick-pick button: five rows fill the bottom panel
_he = (int) ((_panel5.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)))/(double)5);
// _j counts grid rows. At density 1 the panel is 130 px, so _he = (130 - 3) / 5 = 25 px, and row r
// starts at 25r + r + 1 px.
_j = 0;
// even digits in the first column
{
final int step91 = 2;
final int limit91 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit91 ;_i = _i + step91 ) {
// Every digit button sends taps to _butkuaijie_click.
mostCurrent._butkuaijie[_i].Initialize(mostCurrent.activityBA,"ButKuaiJie");
mostCurrent._butkuaijie[_i].setText(BA.ObjectToCharSequence(_i));
// A digit with a saved, non-empty bucket shows red and takes its digit as tag. A missing or empty
// bucket shows black with an empty tag.
if (mostCurrent._fun._mappingjie.Get((Object)("ButKuaiJie"+BA.NumberToString(_i)))!= anywheresoftware.b4a.keywords.Common.Null) { 
if ((mostCurrent._fun._mappingjie.Get((Object)("ButKuaiJie"+BA.NumberToString(_i))).equals((Object)("")) == false)) { 
mostCurrent._butkuaijie[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._butkuaijie[_i].setTag((Object)(_i));
 }else {
mostCurrent._butkuaijie[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._butkuaijie[_i].setTag((Object)(""));
 };
 }else {
mostCurrent._butkuaijie[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._butkuaijie[_i].setTag((Object)(""));
 };
mostCurrent._butkuaijie[_i].setTextSize((float) (10));
// Square buttons of side _he in the first column, each row 1 dip below the one before.
_panel5.AddView((android.view.View)(mostCurrent._butkuaijie[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) ((_he*_j)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*_j+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_he,_he);
mostCurrent._butkuaijie[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._style._buttongradient(mostCurrent.activityBA).getObject()));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._butkuaijie[_i].getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
_j = (int) (_j+1);
 }
};
_j = (int) (0);
// odd digits in the second column, beside the even digit before them
{
final int step118 = 2;
final int limit118 = (int) (9);
_i = (int) (1) ;
for (;_i <= limit118 ;_i = _i + step118 ) {
mostCurrent._butkuaijie[_i].Initialize(mostCurrent.activityBA,"ButKuaiJie");
mostCurrent._butkuaijie[_i].setText(BA.ObjectToCharSequence(_i));
if (mostCurrent._fun._mappingjie.Get((Object)("ButKuaiJie"+BA.NumberToString(_i)))!= anywheresoftware.b4a.keywords.Common.Null) { 
if ((mostCurrent._fun._mappingjie.Get((Object)("ButKuaiJie"+BA.NumberToString(_i))).equals((Object)("")) == false)) { 
mostCurrent._butkuaijie[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._butkuaijie[_i].setTag((Object)(_i));
 }else {
mostCurrent._butkuaijie[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._butkuaijie[_i].setTag((Object)(""));
 };
 }else {
mostCurrent._butkuaijie[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._butkuaijie[_i].setTag((Object)(""));
 };
mostCurrent._butkuaijie[_i].setTextSize((float) (10));
// Placed right of button 0 with a 1 dip gap, on the same row as digit _i-1. For example, 7 sits
// beside 6. This needs the even-digit loop to have run first.
_panel5.AddView((android.view.View)(mostCurrent._butkuaijie[_i].getObject()),(int) (mostCurrent._butkuaijie[(int) (0)].getLeft()+mostCurrent._butkuaijie[(int) (0)].getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),mostCurrent._butkuaijie[(int) (_i-1)].getTop(),_he,_he);
mostCurrent._butkuaijie[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._style._buttongradient(mostCurrent.activityBA).getObject()));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._butkuaijie[_i].getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
_j = (int) (_j+1);
 }
};
// The tag starts as "" and means no splice result yet. _butfanxuan_click checks for exactly that.
mostCurrent._txthaoma.Initialize(mostCurrent.activityBA,"TxtHaoMa");
mostCurrent._txthaoma.setTextSize((float) (12));
mostCurrent._txthaoma.setTag((Object)(""));
mostCurrent._txthaoma.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._txthaoma.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
mostCurrent._txthaoma.setInputType((int) (0));
mostCurrent._txthaoma.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txthaoma.setWrap(anywheresoftware.b4a.keywords.Common.True);
// Fills the space between the digit grid's right edge and an 81 dip column on the right, at 2 dip
// below the top, with height equal to the panel height minus 2 dip.
_panel5.AddView((android.view.View)(mostCurrent._txthaoma.getObject()),(int) (mostCurrent._butkuaijie[(int) (9)].getLeft()+mostCurrent._butkuaijie[(int) (9)].getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_panel5.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (81))-(mostCurrent._butkuaijie[(int) (9)].getLeft()+mostCurrent._butkuaijie[(int) (9)].getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)))),(int) (_panel5.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._style._setborderdrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._txthaoma.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)),_panellinecolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),(int) (0),(int) (0),(int) (0));
_butstart.Initialize(mostCurrent.activityBA,"ButStart");
_butstart.setText(BA.ObjectToCharSequence("开始拼接"));
_butstart.setTextSize((float) (12));
_butstart.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The action column starts 89 dip above the panel's bottom, right of the result box.
_panel5.AddView((android.view.View)(_butstart.getObject()),(int) (mostCurrent._txthaoma.getLeft()+mostCurrent._txthaoma.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_panel5.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (89))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_butstart.setBackground((android.graphics.drawable.Drawable)(mostCurrent._style._buttongradient1(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))}).getObject()));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butstart.getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
_butcopy.Initialize(mostCurrent.activityBA,"ButCopy");
_butcopy.setText(BA.ObjectToCharSequence("复制号码"));
_butcopy.setTextSize((float) (12));
_butcopy.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Copy goes 5 dip below start, at the same size.
_panel5.AddView((android.view.View)(_butcopy.getObject()),_butstart.getLeft(),(int) (_butstart.getTop()+_butstart.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_butstart.getWidth(),_butstart.getHeight());
_butcopy.setBackground((android.graphics.drawable.Drawable)(mostCurrent._style._buttongradient1(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))}).getObject()));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butcopy.getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
// The event name butclears sends taps to _butclears_click, which empties the result and the
// buckets.
_butclearall.Initialize(mostCurrent.activityBA,"butclears");
_butclearall.setText(BA.ObjectToCharSequence("清"));
_butclearall.setTextSize((float) (12));
_butclearall.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Half the copy width, less a 5 dip gap. For 70 dip this is (70 - 5) / 2 = 32.5 dip, cut to whole
// pixels, so this button and the next fit side by side.
_panel5.AddView((android.view.View)(_butclearall.getObject()),_butcopy.getLeft(),(int) (_butcopy.getTop()+_butcopy.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) ((_butcopy.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))/(double)2),_butcopy.getHeight());
_butclearall.setBackground((android.graphics.drawable.Drawable)(mostCurrent._style._buttongradient1(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))}).getObject()));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butclearall.getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
_butfanxuan.Initialize(mostCurrent.activityBA,"ButFanXuan");
_butfanxuan.setText(BA.ObjectToCharSequence("反"));
_butfanxuan.setTextSize((float) (12));
_butfanxuan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_panel5.AddView((android.view.View)(_butfanxuan.getObject()),(int) (_butclearall.getLeft()+_butclearall.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_butclearall.getTop(),_butclearall.getWidth(),_butclearall.getHeight());
_butfanxuan.setBackground((android.graphics.drawable.Drawable)(mostCurrent._style._buttongradient1(mostCurrent.activityBA,new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))}).getObject()));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_butfanxuan.getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._label1.Initialize(mostCurrent.activityBA,"");
mostCurrent._label1.setText(BA.ObjectToCharSequence("共 0 注"));
mostCurrent._label1.setTextSize((float) (12));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._label1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Total count label, 30 dip above the start button.
_panel5.AddView((android.view.View)(mostCurrent._label1.getObject()),_butstart.getLeft(),(int) (_butstart.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),_butstart.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._style._setpadding(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label1.getObject()))),(int) (0),(int) (0),(int) (0),(int) (0));
// The tag is restored before the text, so a count taken from the tag when the text changes uses
// the saved result. Label1 is then set from its own saved value.
if (mostCurrent._fun._mappingjie.Get((Object)("TxtHaoMaTag"))!= anywheresoftware.b4a.keywords.Common.Null) { 
mostCurrent._txthaoma.setTag((Object)(mostCurrent._fun._mappingjie.Get((Object)("TxtHaoMaTag"))));};
if (mostCurrent._fun._mappingjie.Get((Object)("TxtHaoMa"))!= anywheresoftware.b4a.keywords.Common.Null) { 
mostCurrent._txthaoma.setText(BA.ObjectToCharSequence(mostCurrent._fun._mappingjie.Get((Object)("TxtHaoMa"))));};
if (mostCurrent._fun._mappingjie.Get((Object)("Label1"))!= anywheresoftware.b4a.keywords.Common.Null) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._fun._mappingjie.Get((Object)("Label1"))));};
// The inner scroll panel ends 140 dip below the last group block. That space lets the blocks
// scroll above the 131 dip the fixed bottom panel covers.
mostCurrent._panelpingjieback.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))+_tops));
return "";
}
/**
 * Runs only when the activity goes to the background, not when it is being finished.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Passes the text and this class to _fun._showtz1.
if (_userclosed==anywheresoftware.b4a.keywords.Common.False) { 
try {
mostCurrent._fun._showtz1(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False,"彩市有风险，请谨慎投资！",getObject());
 } 
       catch (Exception e3) {
			// Any error is stored with setLastException, not thrown, so the pause goes on.
			processBA.setLastException(e3); };
 };
return "";
}
/**
 * Calls _fun._cleartz1 on every resume. Errors are stored, not thrown.
 */
public static String  _activity_resume() throws Exception{
try {
mostCurrent._fun._cleartz1(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); };
return "";
}
/**
 * The sender's tag gives the group index. For example, the clear button of group 3 has tag 2 and
 * empties _txts[2].
 */
public static String  _butclear_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
int _i = 0;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Uses the tag set in _activity_create.
_i = (int)(BA.ObjectToNumber(_but.getTag()));
mostCurrent._txts[_i].setText(BA.ObjectToCharSequence(""));
_savepingjie();
return "";
}
/**
 * Empties all ten buckets, turns every digit button black, and clears the result tag and text. The
 * five group inputs stay as they are.
 */
public static String  _butclears_click() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._sbstr[_i].Initialize();
mostCurrent._butkuaijie[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
// The tag goes back to "", which _butfanxuan_click reads as no result yet.
mostCurrent._txthaoma.setTag((Object)(""));
mostCurrent._txthaoma.setText(BA.ObjectToCharSequence(""));
_savepingjie();
return "";
}
/**
 * Copies the tag, which is the whole result, not only the bucket shown, and shows a short toast.
 * Errors are stored.
 */
public static String  _butcopy_click() throws Exception{
b4a.util.BClipboard _clip = null;
_clip = new b4a.util.BClipboard();
try {
_clip.setText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._txthaoma.getTag()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("拼接结果已复制到剪切板"),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); };
return "";
}
/**
 * Builds the complement. It selects every number in the table for the current type that is not in
 * the current result, and that becomes the new result, sorted into buckets.
 */
public static String  _butfanxuan_click() throws Exception{
String[] _zuhaos = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
String _zhongtxt = "";
String _inhaoma = "";
String _sql1 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _j = 0;
int _n = 0;
int _hangshu = 0;
_zuhaos = new String[(int) (0)];
java.util.Arrays.fill(_zuhaos,"");
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
mostCurrent._label1.setText(BA.ObjectToCharSequence("正在反集..."));
anywheresoftware.b4a.keywords.Common.DoEvents();
_zhongtxt = BA.ObjectToString(mostCurrent._txthaoma.getTag());
// An empty tag means nothing has been spliced. The user gets a message, the count resets, and no
// query runs.
if ((_zhongtxt).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("请拼接后再进行反集。"),BA.ObjectToCharSequence("提示"),mostCurrent.activityBA);
mostCurrent._label1.setText(BA.ObjectToCharSequence("共 0 注"));
return "";};
// Splits the trimmed full result on single spaces.
_zuhaos = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_zhongtxt.trim());
_sb.Initialize();
{
final int step6 = 1;
final int limit6 = (int) (_zuhaos.length-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// Quotes each number and adds a comma. For example, "1234 5678" becomes '1234','5678',.
_sb.Append("'"+_zuhaos[_i]+"',");
 }
};
_inhaoma = _sb.ToString().trim();
// drop the trailing comma
_inhaoma = mostCurrent._fun._sf._mid(_inhaoma,(int) (1),(int) (_inhaoma.length()-1));
// A type text containing 四 selects the four-digit table. Anything else selects the five-digit
// table.
if (mostCurrent._butpingjietype.getText().indexOf("四")>-1) { 
_sql1 = "select 号码 from 四星号 where 号码 not in("+_inhaoma+")";}
else {
_sql1 = "select 号码 from 五星号 where 号码 not in("+_inhaoma+")";};
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Opens the database the first time any query needs it.
if (!mostCurrent._fun._conn.IsInitialized()) { 
mostCurrent._fun._opendatabase(mostCurrent.activityBA);};
_c.setObject(mostCurrent._fun._conn.ExecQuery(_sql1));
// _n is the last row index, so the loop runs from 0 to _n. With no rows, _n is -1 and the loop
// does not run.
_n = (int) (_c.getRowCount()-1);
_sb.Initialize();
{
final int step21 = 1;
final int limit21 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit21 ;_j = _j + step21 ) {
// Empties every bucket before the new rows are sorted in.
mostCurrent._sbstr[_j].Initialize();
 }
};
{
final int step23 = 1;
final int limit23 = _n;
_j = (int) (0) ;
for (;_j <= limit23 ;_j = _j + step23 ) {
_c.setPosition(_j);
_sb.Append(_c.GetString("号码")+" ");
// the first digit picks the quick-pick bucket
_hangshu = (int) (Double.parseDouble(mostCurrent._fun._sf._left(_c.GetString("号码"),(long) (1))));
// Each number goes into the bucket of its first digit, so "4701" ends up in _sbstr[4].
mostCurrent._sbstr[_hangshu].Append(_c.GetString("号码")+" ");
 }
};
_c.Close();
{
final int step28 = 1;
final int limit28 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
mostCurrent._butkuaijie[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
// Bucket 0 is shown first, so only digit 0 is red.
mostCurrent._butkuaijie[(int) (0)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// The tag gets the whole complement and the text shows bucket 0. Saving then stores both.
mostCurrent._txthaoma.setTag((Object)(_sb.ToString().trim()));
mostCurrent._txthaoma.setText(BA.ObjectToCharSequence(mostCurrent._sbstr[(int) (0)].ToString().trim()));
_savepingjie();
return "";
}
/**
 * Shows one bucket. Every digit button goes back to black with an empty tag, then the tapped one
 * turns red, takes its text as tag, and the result box shows that bucket.
 */
public static String  _butkuaijie_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
int _i = 0;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
mostCurrent._butkuaijie[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._butkuaijie[_i].setTag((Object)(""));
 }
};
try {
_but.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// The tag becomes the digit text, which _activity_create also sets for a red button.
_but.setTag((Object)(_but.getText()));
// The temporary loading text is drawn by DoEvents before the bucket text replaces it.
mostCurrent._txthaoma.setText(BA.ObjectToCharSequence("正在加载["+_but.getText()+"xxxx]的所有号码"));
anywheresoftware.b4a.keywords.Common.DoEvents();
// The button text is the digit, so "3" shows _sbstr[3]. The result tag is not changed, so the
// total count still covers the whole result.
mostCurrent._txthaoma.setText(BA.ObjectToCharSequence(mostCurrent._sbstr[(int) (Double.parseDouble(_but.getText()))].ToString().trim()));
 } 
       catch (Exception e13) {
			// An error is stored and logged, and the state is still saved below.
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
_savepingjie();
return "";
}
/**
 * Fills one group from the clipboard. The sender's tag picks the group.
 */
public static String  _butpaste_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
int _i = 0;
b4a.util.BClipboard _clip = null;
String _tmp = "";
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_i = (int)(BA.ObjectToNumber(_but.getTag()));
_clip = new b4a.util.BClipboard();
_tmp = "";
// The clipboard text is trimmed and then passed through _fun._gethaomaformat before it goes into
// the box.
_tmp = _clip.getText(mostCurrent.activityBA).trim();
_tmp = mostCurrent._fun._gethaomaformat(mostCurrent.activityBA,_tmp);
mostCurrent._txts[_i].setText(BA.ObjectToCharSequence(_tmp));
_savepingjie();
return "";
}
/**
 * Lets the user pick the splice type. The current choice is preselected: 前四 → 0, 后四 → 1, anything
 * else → 2.
 */
public static String  _butpingjietype_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _xz = 0;
int _i = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_xz = 0;
if (mostCurrent._butpingjietype.getText().indexOf("前四")>-1) { 
_xz = (int) (0);}
else if(mostCurrent._butpingjietype.getText().indexOf("后四")>-1) { 
_xz = (int) (1);}
else {
_xz = (int) (2);};
_list1.Initialize();
_list1.Add((Object)("前四"));
_list1.Add((Object)("后四"));
_list1.Add((Object)("五星"));
// Returns the index picked in the dialog.
_xz = anywheresoftware.b4a.keywords.Common.InputList(_list1,BA.ObjectToCharSequence("请选择要拼接的类型："),_xz,mostCurrent.activityBA);
// Only 0, 1 or 2 changes the text. Any other return value, such as a cancelled dialog, leaves it
// as it was.
if (_xz==0 || _xz==1 || _xz==2) { 
mostCurrent._butpingjietype.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list1.Get(_xz))+"    ▽"));};
// four-digit types cannot hold four-digit groups
if (_xz==0 || _xz==1) { 
{
final int step6 = 1;
final int limit6 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// Only a picked 前四 or 后四 reaches this loop, not a cancelled dialog. Groups whose type contains
// 四 are reset to 前二.
if (mostCurrent._buts[_i].getText().indexOf("四")>-1) { 
// Keeps the "▽" marker, the same as the defaults.
mostCurrent._buts[_i].setText(BA.ObjectToCharSequence("前二    ▽"));};
 }
};
 };
_savepingjie();
return "";
}
/**
 * Lets the user pick a group's type. The current choice is preselected: 前二 → 0, 后二 → 1, 前三 → 2, 中三
 * → 3, 后三 → 4, 前四 → 5, 后四 → 6. Any unknown text falls back to 0.
 */
public static String  _buts_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _xz = 0;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_xz = 0;
_but.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tests run in list order and the first match wins.
if (_but.getText().indexOf("前二")>-1) { 
_xz = (int) (0);}
else if(_but.getText().indexOf("后二")>-1) { 
_xz = (int) (1);}
else if(_but.getText().indexOf("前三")>-1) { 
_xz = (int) (2);}
else if(_but.getText().indexOf("中三")>-1) { 
_xz = (int) (3);}
else if(_but.getText().indexOf("后三")>-1) { 
_xz = (int) (4);}
else if(_but.getText().indexOf("前四")>-1) { 
_xz = (int) (5);}
else if(_but.getText().indexOf("后四")>-1) { 
_xz = (int) (6);}
else {
_xz = (int) (0);};
_list1.Initialize();
_list1.Add((Object)("前二"));
_list1.Add((Object)("后二"));
_list1.Add((Object)("前三"));
_list1.Add((Object)("中三"));
_list1.Add((Object)("后三"));
// The two four-digit group types are offered only when the splice type has no 四, so the list has
// either 5 or 7 entries.
if (mostCurrent._butpingjietype.getText().indexOf("四")==-1) { 
_list1.Add((Object)("前四"));
_list1.Add((Object)("后四"));
 };
_xz = anywheresoftware.b4a.keywords.Common.InputList(_list1,BA.ObjectToCharSequence("请选择基本号类型："),_xz,mostCurrent.activityBA);
// The range 0 to 6 covers the longer list. A 5-entry list can only return 0 to 4, and any other
// value, such as a cancel, changes nothing.
if (_xz>=0 && _xz<=6) { 
_but.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list1.Get(_xz))+"    ▽"));};
_savepingjie();
return "";
}
/**
 * Needs at least one group with non-blank text. Then a splice type containing 四 runs _start4xing
 * and any other runs _start5xing.
 */
public static String  _butstart_click() throws Exception{
int _c = 0;
int _i = 0;
_c = 0;
_i = 0;
_c = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Whitespace-only input counts as empty here.
if ((mostCurrent._txts[_i].getText().trim()).equals("") == false) { 
_c = (int) (_c+1);};
 }
};
// With no filled group, only a message is shown, and nothing is saved.
if (_c==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("最少需要一组号码才能拼接。"),BA.ObjectToCharSequence("提示"),mostCurrent.activityBA);
 }else {
if (mostCurrent._butpingjietype.getText().indexOf("四")>-1) { 
_start4xing();
 }else {
_start5xing();
 };
// Saves only after a splice has run, so the new result, buckets and counts are stored.
_savepingjie();
 };
return "";
}
/**
 * Gives every view field a new, uninitialized wrapper each time the activity is created. The array
 * sizes (5 groups, 10 digits) match the loops in _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._paneltitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgtitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labtitletext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labpingjie = new anywheresoftware.b4a.objects.LabelWrapper();
// Set here, not at declaration, so it is ready before _activity_create draws any border.
_panellinecolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (150),(int) (190),(int) (255));
mostCurrent._panelpingjieback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._butpingjietype = new anywheresoftware.b4a.objects.ButtonWrapper();
// Every slot is filled, so _activity_create can call Initialize on each element without checking
// for null.
mostCurrent._buts = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (5)];
{
int d0 = mostCurrent._buts.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._buts[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._txts = new anywheresoftware.b4a.objects.EditTextWrapper[(int) (5)];
{
int d0 = mostCurrent._txts.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._txts[i0] = new anywheresoftware.b4a.objects.EditTextWrapper();
}
}
;
mostCurrent._labzhusu = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._labzhusu.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._labzhusu[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._txthaoma = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._butkuaijie = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (10)];
{
int d0 = mostCurrent._butkuaijie.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._butkuaijie[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._sbstr = new anywheresoftware.b4a.keywords.StringBuilderWrapper[(int) (10)];
{
int d0 = mostCurrent._sbstr.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sbstr[i0] = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
}
}
;
return "";
}
/**
 * Tapping the title image closes the screen.
 */
public static String  _imgtitle_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Writes the whole screen state into _fun._mappingjie under the keys _activity_create reads back.
 * Every handler that changes state calls this.
 */
public static String  _savepingjie() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._fun._mappingjie.IsInitialized())) { 
mostCurrent._fun._mappingjie.Initialize();
 };
// Creating the map first lets the first save on a new map succeed.
mostCurrent._fun._mappingjie.Put((Object)("ButPingJieType"),(Object)(mostCurrent._butpingjietype.getText()));
mostCurrent._fun._mappingjie.Put((Object)("Buts0"),(Object)(mostCurrent._buts[(int) (0)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("Buts1"),(Object)(mostCurrent._buts[(int) (1)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("Buts2"),(Object)(mostCurrent._buts[(int) (2)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("Buts3"),(Object)(mostCurrent._buts[(int) (3)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("Buts4"),(Object)(mostCurrent._buts[(int) (4)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("txts0"),(Object)(mostCurrent._txts[(int) (0)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("txts1"),(Object)(mostCurrent._txts[(int) (1)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("txts2"),(Object)(mostCurrent._txts[(int) (2)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("txts3"),(Object)(mostCurrent._txts[(int) (3)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("txts4"),(Object)(mostCurrent._txts[(int) (4)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("labzhusu0"),(Object)(mostCurrent._labzhusu[(int) (0)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("labzhusu1"),(Object)(mostCurrent._labzhusu[(int) (1)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("labzhusu2"),(Object)(mostCurrent._labzhusu[(int) (2)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("labzhusu3"),(Object)(mostCurrent._labzhusu[(int) (3)].getText()));
mostCurrent._fun._mappingjie.Put((Object)("labzhusu4"),(Object)(mostCurrent._labzhusu[(int) (4)].getText()));
// The tag is stored as it is, without conversion to a string. _activity_create restores it as the
// result tag.
mostCurrent._fun._mappingjie.Put((Object)("TxtHaoMaTag"),mostCurrent._txthaoma.getTag());
mostCurrent._fun._mappingjie.Put((Object)("TxtHaoMa"),(Object)(mostCurrent._txthaoma.getText()));
mostCurrent._fun._mappingjie.Put((Object)("Label1"),(Object)(mostCurrent._label1.getText()));
// Buckets are stored as their text. _activity_create refills them and marks each digit red when
// its text is non-empty.
mostCurrent._fun._mappingjie.Put((Object)("ButKuaiJie0"),(Object)(mostCurrent._sbstr[(int) (0)].ToString()));
mostCurrent._fun._mappingjie.Put((Object)("ButKuaiJie1"),(Object)(mostCurrent._sbstr[(int) (1)].ToString()));
mostCurrent._fun._mappingjie.Put((Object)("ButKuaiJie2"),(Object)(mostCurrent._sbstr[(int) (2)].ToString()));
mostCurrent._fun._mappingjie.Put((Object)("ButKuaiJie3"),(Object)(mostCurrent._sbstr[(int) (3)].ToString()));
mostCurrent._fun._mappingjie.Put((Object)("ButKuaiJie4"),(Object)(mostCurrent._sbstr[(int) (4)].ToString()));
mostCurrent._fun._mappingjie.Put((Object)("ButKuaiJie5"),(Object)(mostCurrent._sbstr[(int) (5)].ToString()));
mostCurrent._fun._mappingjie.Put((Object)("ButKuaiJie6"),(Object)(mostCurrent._sbstr[(int) (6)].ToString()));
mostCurrent._fun._mappingjie.Put((Object)("ButKuaiJie7"),(Object)(mostCurrent._sbstr[(int) (7)].ToString()));
mostCurrent._fun._mappingjie.Put((Object)("ButKuaiJie8"),(Object)(mostCurrent._sbstr[(int) (8)].ToString()));
mostCurrent._fun._mappingjie.Put((Object)("ButKuaiJie9"),(Object)(mostCurrent._sbstr[(int) (9)].ToString()));
return "";
}
/**
 * Splices four-digit numbers. Each non-empty group adds a condition 号码 in (...), listing every
 * four-digit number its entries can form, and the conditions are joined with and, so only numbers
 * that fit every group are selected.
 */
public static String  _start4xing() throws Exception{
String[] _zuhaos = null;
String[] _zhongs = null;
int _i = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String _sql1 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _k = 0;
int _n = 0;
int _j = 0;
int _hangshu = 0;
_zuhaos = new String[(int) (5)];
java.util.Arrays.fill(_zuhaos,"");
_zhongs = new String[(int) (0)];
java.util.Arrays.fill(_zhongs,"");
_i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sql1 = "";
_sb.Initialize();
_i = (int) (0);
// each non-empty group adds an "in (...)" condition listing every four-digit number it covers
{
final int step5 = 1;
final int limit5 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Groups whose text is exactly "" add no condition.
if ((mostCurrent._txts[_i].getText()).equals("") == false) { 
_zuhaos[_i] = mostCurrent._txts[_i].getText();
// Splits the group text on single spaces, one entry per number.
_zhongs = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_zuhaos[_i]);
// escape quotes so the numbers stay inside their SQL literals
for (_k = 0; _k < _zhongs.length; _k++) {
// A quote becomes two quotes.
_zhongs[_k] = _zhongs[_k].replace("'", "''");
}
// 前二 appends 00 to 99. For example, "12" gives '1200' to '1299', which is 100 values per entry.
if (mostCurrent._buts[_i].getText().indexOf("前二")>-1) { 
// The first condition has no leading and, and later ones do.
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
{
final int step12 = 1;
final int limit12 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit12 ;_k = _k + step12 ) {
{
final int step13 = 1;
final int limit13 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit13 ;_j = _j + step13 ) {
{
final int step14 = 1;
final int limit14 = (int) (9);
_n = (int) (0) ;
for (;_n <= limit14 ;_n = _n + step14 ) {
_sb.Append("'"+_zhongs[_k]+BA.NumberToString(_j)+BA.NumberToString(_n)+"',");
 }
};
 }
};
 }
};
_sb.Append(")");
 }else if(mostCurrent._buts[_i].getText().indexOf("后二")>-1) { 
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
{
final int step23 = 1;
final int limit23 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit23 ;_k = _k + step23 ) {
{
final int step24 = 1;
final int limit24 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit24 ;_j = _j + step24 ) {
{
final int step25 = 1;
final int limit25 = (int) (9);
_n = (int) (0) ;
for (;_n <= limit25 ;_n = _n + step25 ) {
_sb.Append("'"+BA.NumberToString(_j)+BA.NumberToString(_n)+_zhongs[_k]+"',");
 }
};
 }
};
 }
};
_sb.Append(")");
 }else if(mostCurrent._buts[_i].getText().indexOf("前三")>-1) { 
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
{
final int step33 = 1;
final int limit33 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit33 ;_k = _k + step33 ) {
{
final int step34 = 1;
final int limit34 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit34 ;_j = _j + step34 ) {
_sb.Append("'"+_zhongs[_k]+BA.NumberToString(_j)+"',");
 }
};
 }
};
_sb.Append(")");
 }else if(mostCurrent._buts[_i].getText().indexOf("中三")>-1) { 
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
// For 中三, a 后四 splice type appends the digit, and other splice types put it in front. For example,
// "234" gives '2340'…'2349' or '0234'…'9234'.
if (mostCurrent._butpingjietype.getText().indexOf("后四")>-1) { 
{
final int step43 = 1;
final int limit43 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit43 ;_k = _k + step43 ) {
{
final int step44 = 1;
final int limit44 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit44 ;_j = _j + step44 ) {
_sb.Append("'"+_zhongs[_k]+BA.NumberToString(_j)+"',");
 }
};
 }
};
 }else {
{
final int step50 = 1;
final int limit50 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit50 ;_k = _k + step50 ) {
{
final int step51 = 1;
final int limit51 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit51 ;_j = _j + step51 ) {
_sb.Append("'"+BA.NumberToString(_j)+_zhongs[_k]+"',");
 }
};
 }
};
 };
_sb.Append(")");
 }else if(mostCurrent._buts[_i].getText().indexOf("后三")>-1) { 
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
{
final int step57 = 1;
final int limit57 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit57 ;_k = _k + step57 ) {
{
final int step58 = 1;
final int limit58 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit58 ;_j = _j + step58 ) {
_sb.Append("'"+BA.NumberToString(_j)+_zhongs[_k]+"',");
 }
};
 }
};
_sb.Append(")");
 };
 };
 }
};
mostCurrent._label1.setText(BA.ObjectToCharSequence("正在拼接..."));
anywheresoftware.b4a.keywords.Common.DoEvents();
// every list ends with ",)" which is cut back to ")"
_sql1 = "select 号码 from 四星号 where "+_sb.ToString().replace(",)",")");
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (!mostCurrent._fun._conn.IsInitialized()) { 
mostCurrent._fun._opendatabase(mostCurrent.activityBA);};
// Each list is cut from ",)" to ")" before the query, so "号码 in('1200','1201',)" runs as "号码
// in('1200','1201')".
_c.setObject(mostCurrent._fun._conn.ExecQuery(_sql1));
// _n is the last row index. With no rows it is -1 and the loop below does not run.
_n = (int) (_c.getRowCount()-1);
_sb.Initialize();
{
final int step66 = 1;
final int limit66 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit66 ;_j = _j + step66 ) {
// Buckets are emptied so earlier results do not mix with the new ones.
mostCurrent._sbstr[_j].Initialize();
 }
};
{
final int step68 = 1;
final int limit68 = _n;
_j = (int) (0) ;
for (;_j <= limit68 ;_j = _j + step68 ) {
_c.setPosition(_j);
_sb.Append(_c.GetString("号码")+" ");
// the first digit picks the quick-pick bucket
_hangshu = (int) (Double.parseDouble(mostCurrent._fun._sf._left(_c.GetString("号码"),(long) (1))));
// The first digit picks the bucket, so "7012" goes into _sbstr[7].
mostCurrent._sbstr[_hangshu].Append(_c.GetString("号码")+" ");
 }
};
_c.Close();
{
final int step73 = 1;
final int limit73 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit73 ;_i = _i + step73 ) {
mostCurrent._butkuaijie[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
// Bucket 0 is shown first, marked by a red digit 0.
mostCurrent._butkuaijie[(int) (0)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// Whole result into the tag, bucket 0 into the text. _butstart_click then saves both.
mostCurrent._txthaoma.setTag((Object)(_sb.ToString().trim()));
mostCurrent._txthaoma.setText(BA.ObjectToCharSequence(mostCurrent._sbstr[(int) (0)].ToString().trim()));
return "";
}
/**
 * Splices five-digit numbers the same way as _start4xing, from the five-digit table. 前二 adds three
 * digits, 后二 puts three in front, 前三 adds two, 中三 puts one on each side, 后三 puts two in front, 前四
 * adds one and 后四 puts one in front.
 */
public static String  _start5xing() throws Exception{
String[] _zuhaos = null;
String[] _zhongs = null;
int _i = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String _sql1 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _k = 0;
int _n = 0;
int _j = 0;
int _m = 0;
int _hangshu = 0;
_zuhaos = new String[(int) (5)];
java.util.Arrays.fill(_zuhaos,"");
_zhongs = new String[(int) (0)];
java.util.Arrays.fill(_zhongs,"");
_i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sql1 = "";
_sb.Initialize();
_i = (int) (0);
// each non-empty group adds an "in (...)" condition listing every five-digit number it covers
{
final int step5 = 1;
final int limit5 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
if ((mostCurrent._txts[_i].getText()).equals("") == false) { 
_zuhaos[_i] = mostCurrent._txts[_i].getText();
_zhongs = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_zuhaos[_i]);
// escape quotes so the numbers stay inside their SQL literals
for (_k = 0; _k < _zhongs.length; _k++) {
_zhongs[_k] = _zhongs[_k].replace("'", "''");
}
if (mostCurrent._buts[_i].getText().indexOf("前二")>-1) { 
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
{
final int step11 = 1;
final int limit11 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit11 ;_k = _k + step11 ) {
{
final int step12 = 1;
final int limit12 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit12 ;_j = _j + step12 ) {
{
final int step13 = 1;
final int limit13 = (int) (9);
_n = (int) (0) ;
for (;_n <= limit13 ;_n = _n + step13 ) {
{
final int step14 = 1;
final int limit14 = (int) (9);
_m = (int) (0) ;
for (;_m <= limit14 ;_m = _m + step14 ) {
// Three appended digits give 1000 values per entry. For example, "12" gives '12000' to '12999'.
_sb.Append("'"+_zhongs[_k]+BA.NumberToString(_j)+BA.NumberToString(_n)+BA.NumberToString(_m)+"',");
 }
};
 }
};
 }
};
 }
};
_sb.Append(")");
 }else if(mostCurrent._buts[_i].getText().indexOf("后二")>-1) { 
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
{
final int step24 = 1;
final int limit24 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit24 ;_k = _k + step24 ) {
{
final int step25 = 1;
final int limit25 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit25 ;_j = _j + step25 ) {
{
final int step26 = 1;
final int limit26 = (int) (9);
_n = (int) (0) ;
for (;_n <= limit26 ;_n = _n + step26 ) {
{
final int step27 = 1;
final int limit27 = (int) (9);
_m = (int) (0) ;
for (;_m <= limit27 ;_m = _m + step27 ) {
// Three leading digits. For example, "12" gives '00012' to '99912'.
_sb.Append("'"+BA.NumberToString(_j)+BA.NumberToString(_n)+BA.NumberToString(_m)+_zhongs[_k]+"',");
 }
};
 }
};
 }
};
 }
};
_sb.Append(")");
 }else if(mostCurrent._buts[_i].getText().indexOf("前三")>-1) { 
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
{
final int step35 = 1;
final int limit35 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit35 ;_k = _k + step35 ) {
{
final int step36 = 1;
final int limit36 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit36 ;_j = _j + step36 ) {
{
final int step37 = 1;
final int limit37 = (int) (9);
_n = (int) (0) ;
for (;_n <= limit37 ;_n = _n + step37 ) {
// Two appended digits. For example, "123" gives '12300' to '12399'.
_sb.Append("'"+_zhongs[_k]+BA.NumberToString(_j)+BA.NumberToString(_n)+"',");
 }
};
 }
};
 }
};
_sb.Append(")");
 }else if(mostCurrent._buts[_i].getText().indexOf("中三")>-1) { 
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
{
final int step46 = 1;
final int limit46 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit46 ;_k = _k + step46 ) {
{
final int step47 = 1;
final int limit47 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit47 ;_j = _j + step47 ) {
{
final int step48 = 1;
final int limit48 = (int) (9);
_n = (int) (0) ;
for (;_n <= limit48 ;_n = _n + step48 ) {
// One digit on each side. For example, "345" gives '03450', '03451' and so on up to '93459', which
// is 100 values per entry.
_sb.Append("'"+BA.NumberToString(_j)+_zhongs[_k]+BA.NumberToString(_n)+"',");
 }
};
 }
};
 }
};
_sb.Append(")");
 }else if(mostCurrent._buts[_i].getText().indexOf("后三")>-1) { 
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
{
final int step57 = 1;
final int limit57 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit57 ;_k = _k + step57 ) {
{
final int step58 = 1;
final int limit58 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit58 ;_j = _j + step58 ) {
{
final int step59 = 1;
final int limit59 = (int) (9);
_n = (int) (0) ;
for (;_n <= limit59 ;_n = _n + step59 ) {
// Two leading digits. For example, "123" gives '00123' to '99123'.
_sb.Append("'"+BA.NumberToString(_j)+BA.NumberToString(_n)+_zhongs[_k]+"',");
 }
};
 }
};
 }
};
_sb.Append(")");
 }else if(mostCurrent._buts[_i].getText().indexOf("前四")>-1) { 
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
{
final int step68 = 1;
final int limit68 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit68 ;_k = _k + step68 ) {
{
final int step69 = 1;
final int limit69 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit69 ;_j = _j + step69 ) {
// One appended digit. For example, "1234" gives '12340' to '12349'.
_sb.Append("'"+_zhongs[_k]+BA.NumberToString(_j)+"',");
 }
};
 }
};
_sb.Append(")");
 }else if(mostCurrent._buts[_i].getText().indexOf("后四")>-1) { 
if ((_sb.ToString()).equals("") == false) { 
_sb.Append(" and 号码 in (");}
else {
_sb.Append(" 号码 in(");};
{
final int step78 = 1;
final int limit78 = (int) (_zhongs.length-1);
_k = (int) (0) ;
for (;_k <= limit78 ;_k = _k + step78 ) {
{
final int step79 = 1;
final int limit79 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit79 ;_j = _j + step79 ) {
// One leading digit. For example, "1234" gives '01234' to '91234'.
_sb.Append("'"+BA.NumberToString(_j)+_zhongs[_k]+"',");
 }
};
 }
};
_sb.Append(")");
 };
 };
 }
};
mostCurrent._label1.setText(BA.ObjectToCharSequence("正在拼接..."));
anywheresoftware.b4a.keywords.Common.DoEvents();
// every list ends with ",)" which is cut back to ")"
_sql1 = "select 号码 from 五星号 where "+_sb.ToString().replace(",)",")");
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (!mostCurrent._fun._conn.IsInitialized()) { 
mostCurrent._fun._opendatabase(mostCurrent.activityBA);};
// Runs the where clause against the five-digit table, opening the database first if needed.
_c.setObject(mostCurrent._fun._conn.ExecQuery(_sql1));
_n = (int) (_c.getRowCount()-1);
_sb.Initialize();
{
final int step86 = 1;
final int limit86 = (int) (9);
_j = (int) (0) ;
for (;_j <= limit86 ;_j = _j + step86 ) {
mostCurrent._sbstr[_j].Initialize();
 }
};
{
final int step88 = 1;
final int limit88 = _n;
_j = (int) (0) ;
for (;_j <= limit88 ;_j = _j + step88 ) {
_c.setPosition(_j);
_sb.Append(_c.GetString("号码")+" ");
// the first digit picks the quick-pick bucket
_hangshu = (int) (Double.parseDouble(mostCurrent._fun._sf._left(_c.GetString("号码"),(long) (1))));
mostCurrent._sbstr[_hangshu].Append(_c.GetString("号码")+" ");
 }
};
_c.Close();
{
final int step93 = 1;
final int limit93 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit93 ;_i = _i + step93 ) {
mostCurrent._butkuaijie[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
mostCurrent._butkuaijie[(int) (0)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// Whole result into the tag, bucket 0 into the text, the same as in _start4xing.
mostCurrent._txthaoma.setTag((Object)(_sb.ToString().trim()));
mostCurrent._txthaoma.setText(BA.ObjectToCharSequence(mostCurrent._sbstr[(int) (0)].ToString().trim()));
return "";
}
/**
 * Updates the total count whenever the result box text changes. Blank text resets it to 0.
 */
public static String  _txthaoma_textchanged(String _old,String _new) throws Exception{
String[] _tmp = null;
if ((mostCurrent._txthaoma.getText().trim()).equals("")) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("共 0 注"));
 }else {
_tmp = new String[(int) (0)];
java.util.Arrays.fill(_tmp,"");
// the tag holds the full result, the text only the selected bucket
_tmp = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(mostCurrent._txthaoma.getTag()));
// Counts the tag, not the visible bucket. For example, a tag of "1200 1201 7012" shows 共 3 注 even
// while only bucket 1 is shown.
mostCurrent._label1.setText(BA.ObjectToCharSequence("共 "+BA.NumberToString(_tmp.length)+" 注"));
 };
return "";
}
/**
 * Updates the count label of the group whose input changed and saves the state.
 */
public static String  _txts_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _txt = null;
int _i = 0;
String[] _tmp = null;
_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
_txt.setObject((android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The input's tag, 0 to 4, picks the label to update.
_i = (int)(BA.ObjectToNumber(_txt.getTag()));
if ((_txt.getText().trim()).equals("")) { 
mostCurrent._labzhusu[_i].setText(BA.ObjectToCharSequence("共 0 注"));
 }else {
_tmp = new String[(int) (0)];
java.util.Arrays.fill(_tmp,"");
// Counts entries split on single spaces after trimming. For example, "12 34 56" gives 3.
_tmp = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_txt.getText().trim());
mostCurrent._labzhusu[_i].setText(BA.ObjectToCharSequence("共 "+BA.NumberToString(_tmp.length)+" 注"));
 };
// Every text change is saved, including changes made by paste and clear.
_savepingjie();
return "";
}
/**
 * Puts the given text into the red label on the right of the title bar.
 */
public static String  _updatekaijiang(String _kj) throws Exception{
mostCurrent._labpingjie.setText(BA.ObjectToCharSequence(_kj));
return "";
}
}
