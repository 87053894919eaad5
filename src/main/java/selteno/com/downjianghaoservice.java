/*
 * Polls for the latest draw of the lottery chosen by _fun._caizhongindex as an Android service on
 * the B4A runtime, stores each accepted draw in the 开奖表 table, and sends countdown or result text
 * to the first listed activity that is not paused. Service_Create builds a per-issue draw-time
 * table in _kaijiangtime and seeds _newqihao from _fuwuqh. Timer1 ticks each second, compares the
 * clock with the draw time of _newqihao and, once that time is due, calls _downonejianghao. The
 * reply passes through Http_ResponseSuccess to DownUrlB_StreamFinish, which parses it by job tag,
 * advances _newqihao and switches from the 5-second Timer2 retry back to Timer1. When the 后台报号
 * setting is "1", the media player and Timer4 play an intro clip and then one clip per digit; all
 * state lives in static fields, reached through mostCurrent, so the subs need a live service
 * instance.
 */
package selteno.com;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class downjianghaoservice extends  android.app.Service{
	/**
	 * Receiver entry point: it does no work itself and only asks the B4A starter helper to start
	 * this service for the broadcast it received.
	 */
	public static class downjianghaoservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (downjianghaoservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, downjianghaoservice.class);
			// The received intent travels inside the new one under b4a_internal_intent so the
			// start handling can unwrap it; a null intent starts the service without it.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; every static sub below reads module handles such
     * as _fun through it, so calling them while it is null throws a NullPointerException.
     */
    static downjianghaoservice mostCurrent;
	/**
	 * Shared by all service instances in the process: created only the first time onCreate runs,
	 * then reused, holding the sub lookup table and the pause flag.
	 */
	public static BA processBA;
    /**
     * Per-instance helper used for start-intent handling and the shell-mode CREATE event.
     */
    private ServiceHelper _service;
    /**
     * Class handle of this service, used the same way this file uses getObject of main and the
     * forms for IsPaused and CallSubNew2.
     */
    public static Class<?> getObject() {
		return downjianghaoservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        // Must be set before any event is raised below, because Service_Create reads
        // mostCurrent._fun.
        mostCurrent = this;
        // Process-wide setup runs once; a later instance in the same process skips it and only
        // attaches itself as the current service.
        if (processBA == null) {
			processBA = new BA(this, null, null, "selteno.com", "selteno.com.downjianghaoservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Invokes the static initializeProcessGlobals of the package's main class by
                // reflection; any failure is wrapped in a RuntimeException, so service creation
                // stops instead of going on half set up.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs from this class's methods; raiseEvent and handleStart find subs such as
            // service_create and service_start there by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Lets the runtime reach the live service; onDestroy clears it again.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			// Shell-mode runs get a CREATE event carrying the service objects and the screen
			// density.
			processBA.raiseEvent2(null, true, "CREATE", true, "selteno.com.downjianghaoservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Service_Create is raised here only when the helper allows it right away; otherwise
        // onStartCommand raises it later from the deferred runnable.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downjianghaoservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Older start callback; forwards with zero flags and start id, which onStartCommand only
		// hands on to the hook.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper accepts the start it runs handleStart itself through the runnable, so
    	// the empty branch has nothing left to do.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// Otherwise the start is queued: the runnable first raises service_create so
			// Service_Create has built the timers and schedule before Service_Start enables
			// Timer1, and then removes itself from the wait list.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (downjianghaoservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if Android kills the process, the service is not recreated on its own;
		// all polling state is in memory and is rebuilt by Service_Create on the next start.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Runs Service_Start for each start request, called either by the helper or by the deferred
     * runnable.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (downjianghaoservice) Start **");
    	// A sub missing from htSubs is skipped without error.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Service_Start declares one parameter, so this branch is taken and the intent is
    		// first wrapped into an IntentWrapper.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        // Order matters: Service_Destroy runs while processBA.service and mostCurrent are still
        // set, and only afterwards are they cleared and the process marked paused.
        super.onDestroy();
        BA.LogInfo("** Service (downjianghaoservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service can only be started.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public selteno.com.main _main = null;
/**
 * Draw-time table for the selected lottery: index 0 is a placeholder and index n holds the draw
 * time of issue n, first as HH:mm:ss and, once Timer1 has used it, prefixed with a yyyy-MM-dd date
 * and a space.
 */
public static String[] _kaijiangtime = null;
/**
 * Ticks every 1000 ms once initialised; drives the countdown and starts the fetch when a draw is
 * due.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Ticks every 5000 ms and repeats the fetch until DownUrlB_StreamFinish accepts a result; the code
 * enables one of Timer1 and Timer2 while disabling the other.
 */
public static anywheresoftware.b4a.objects.Timer _timer2 = null;
public selteno.com.fun _fun = null;
public selteno.com.frmmain _frmmain = null;
public selteno.com.frm2xing _frm2xing = null;
public selteno.com.frm3xing _frm3xing = null;
public selteno.com.frm4xing _frm4xing = null;
public selteno.com.frmsetup _frmsetup = null;
public selteno.com.frmpingjie _frmpingjie = null;
public selteno.com.frm5xing _frm5xing = null;
public selteno.com.httputils2service _httputils2service = null;
/**
 * Interval 200 ms, but each tick disables it again; MP_Complete re-enables it, so it fires once
 * per finished clip.
 */
public static anywheresoftware.b4a.objects.Timer _timer4 = null;
/**
 * Issue number expected next, compared with each reply; three-digit zero-padded for most
 * lotteries, 0001 after the 1440 wrap, and unpadded when set from a job 5 or 6 reply.
 */
public static String _newqihao = "";
public selteno.com.frmzhuxuan _frmzhuxuan = null;
public selteno.com.style _style = null;
public selteno.com.frmzhuohaosetup _frmzhuohaosetup = null;
public selteno.com.downloadservice _downloadservice = null;
/**
 * String helper providing _val, _mid, _left and _right; _mid counts from 1, and Service_Create
 * initialises it before any parsing.
 */
public static ADR.stringdemo.stringfunctions _sf = null;
/**
 * Digits of the last accepted result; shown in the UI and read aloud by Timer4 one character at a
 * time, so it needs at least five characters when audio is on.
 */
public static String _fuwujh = "";
/**
 * Last three characters of the last accepted issue, used in the UI text and to seed _newqihao in
 * Service_Create.
 */
public static String _fuwuqh = "";
/**
 * Plays the bundled clips; its event prefix MP routes completions to MP_Complete.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
/**
 * Position in _fuwujh of the next digit to play, from 0 to 5.
 */
public static int _haomaindex = 0;
/**
 * Accepted results keyed by Q plus the issue; emptied by every Service_Create.
 */
public static anywheresoftware.b4a.objects.collections.Map _mapkaijiang = null;
/**
 * Time left until the next draw, recomputed on each Timer1 tick for the countdown text.
 */
public static b4a.example.dateutils._period _periode1 = null;
/**
 * Seconds value shown in the overdue text; set to 58 after job 5 or 6 results and on not-yet-due
 * ticks for most lotteries.
 */
public static int _daojishi = 0;
/**
 * Sends one HTTP GET for the current lottery and returns at once; the reply comes back later
 * through Http_ResponseSuccess with the job tag chosen here. Values of _fun._caizhongindex outside
 * 0 to 5 match no case and send nothing.
 */
public static String  _downonejianghao() throws Exception{
// Ensures the client is initialised with the Http event prefix before Execute, so replies reach
// Http_ResponseSuccess.
_refhttp();
// The job tag passed to Execute tells DownUrlB_StreamFinish how to parse the response.
switch (BA.switchObjectToInt(mostCurrent._fun._caizhongindex,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
mostCurrent._fun._req.InitializeGet(mostCurrent._fun._serverurl+"/getjhutf.asp?t="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._fun._req.SetHeader("Accept","*/*");
mostCurrent._fun._req.SetHeader("Accept-Language","zh-cn");
mostCurrent._fun._req.SetHeader("User-Agent","Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.1; Trident/4.0; .NET CLR 2.0.50727; .NET CLR 3.0.4506.2152; .NET4.0C; .NET4.0E)");
mostCurrent._fun._req.SetHeader("Accept-Encoding","gzip, deflate");
// The Host header comes from _fun._serverip, not from _fun._serverurl.
mostCurrent._fun._req.SetHeader("Host",mostCurrent._fun._serverip);
mostCurrent._fun._req.SetHeader("Connection","Keep-Alive");
mostCurrent._fun._http.Execute(processBA,mostCurrent._fun._req,(int) (1));
 break; }
case 1: {
// Tags 2 and 3 get replies that DownUrlB_StreamFinish cuts at fixed offsets after the period and
// numbers markers, so those markers must be in the body.
mostCurrent._fun._req.InitializeGet("https://www.1393c.com/xjssc/ajax?ajaxhandler=GetNewestRecord&t=0."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._fun._req.SetHeader("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
mostCurrent._fun._req.SetHeader("Host","www.1393c.com");
mostCurrent._fun._req.SetHeader("Referer","https://www.1393c.com/xjssc/kaijiang/");
mostCurrent._fun._req.SetHeader("User-Agent","Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/49.0.2623.75 Safari/537.36 LBBROWSER");
mostCurrent._fun._http.Execute(processBA,mostCurrent._fun._req,(int) (2));
 break; }
case 2: {
mostCurrent._fun._req.InitializeGet("https://www.1393c.com/tjssc/ajax?ajaxhandler=GetNewestRecord&t=0."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._fun._req.SetHeader("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
mostCurrent._fun._req.SetHeader("Host","www.1393c.com");
mostCurrent._fun._req.SetHeader("Referer","https://www.1393c.com/xjssc/kaijiang/");
mostCurrent._fun._req.SetHeader("User-Agent","Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/49.0.2623.75 Safari/537.36 LBBROWSER");
mostCurrent._fun._http.Execute(processBA,mostCurrent._fun._req,(int) (3));
 break; }
case 3: {
// Tag 4 expects an HTML page whose first table row holds the newest draw; see the tbody parsing in
// DownUrlB_StreamFinish.
mostCurrent._fun._req.InitializeGet("https://zst.cjcp.com.cn/cjwssc_rs/view/ssc_dxylzzhw.php?searchType=3&xingType=1&countnumber=1&typeId=&lotteryType=kuai5&t="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._fun._req.SetHeader("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
mostCurrent._fun._req.SetHeader("Host","zst.cjcp.com.cn");
mostCurrent._fun._req.SetHeader("Referer","https://zst.cjcp.com.cn/cjwssc_rs/view/ssc_dxylzzhw.php?lotteryType=kuai5&searchType=9&xingType=1&typeId=&startqi=20190304212&endqi=20190304241");
mostCurrent._fun._req.SetHeader("User-Agent","Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/49.0.2623.75 Safari/537.36 LBBROWSER");
mostCurrent._fun._http.Execute(processBA,mostCurrent._fun._req,(int) (4));
 break; }
case 4: {
// Tags 5 and 6 ask the app's server too, from the settings, and send no extra headers.
mostCurrent._fun._req.InitializeGet(mostCurrent._fun._serverurl+"/Getjianghao128.asp?dcount=1&r="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._fun._http.Execute(processBA,mostCurrent._fun._req,(int) (5));
 break; }
case 5: {
mostCurrent._fun._req.InitializeGet(mostCurrent._fun._serverurl+"/tx5fc/GetJiangHao.Asp?dcount=1&r="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._fun._http.Execute(processBA,mostCurrent._fun._req,(int) (6));
 break; }
}
;
return "";
}
/**
 * Parses the downloaded body by job tag; on acceptance it writes the database, updates the UI
 * data, advances _newqihao and returns to Timer1, otherwise it leaves Timer2 polling. The success
 * flag is not consulted: an empty or partial body misses the markers and falls into the polling
 * branch.
 */
public static String  _downurlb_streamfinish(boolean _success,int _jobtag) throws Exception{
String _str = "";
String[] _htmlstr = null;
String[] _tmpstr = null;
String _qishu = "";
String _hao = "";
String _jianghao = "";
String _kaijiangdate = "";
String _jtime = "";
String _bh = "";
_str = "";
// _fun._output holds the whole body written by GetAsynchronously; it is decoded as UTF-8 before
// parsing.
_str = mostCurrent._fun._outputtostr(processBA,mostCurrent._fun._output,"utf-8");
// DateTime formats are process-wide, so they are reset here before each case sets its own.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// Reloads the settings so the audio check below sees the current 后台报号 value.
mostCurrent._fun._loadconfigmap(processBA);
// Each job tag parses one source's response and stores the draw if it is the expected issue.
switch (_jobtag) {
case 1: {
// Tags 1, 5 and 6 read issue|digits|date split on the pipe; fields are taken by position, so a
// body with a pipe but fewer than three fields throws out of this sub.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMdd");
_htmlstr = new String[(int) (0)];
java.util.Arrays.fill(_htmlstr,"");
if (_str.indexOf("|")>-1) { 
_htmlstr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_str);
_jianghao = _htmlstr[(int) (1)];
_kaijiangdate = _htmlstr[(int) (2)];
_qishu = _htmlstr[(int) (0)];
if ((_newqihao).equals("")) { 
_newqihao = "001";};
// Accepts any issue at or after the expected one on its last three digits: expected 012 accepts an
// issue ending in 012 or 013 but rejects one ending in 011, which leaves Timer2 retrying.
if (_sf._val(_newqihao)<=_sf._val(_sf._right(_qishu,(int) (3)))) { 
_mapkaijiang.Put((Object)("Q"+_qishu),(Object)(_jianghao));
if (mostCurrent._fun._conn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fun._opendatabase(processBA);};
// Delete then insert keeps one row per issue, so a repeated result replaces the stored one; the
// connection is opened first if needed.
mostCurrent._fun._conn.ExecNonQuery2("delete from 开奖表 where 期号=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_qishu}));
mostCurrent._fun._conn.ExecNonQuery2("Insert Into 开奖表(日期,期号,期数,开奖号) Values (date(?),?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_kaijiangdate,_qishu,(long) _sf._val(_sf._right(_qishu,(int) (3))),_jianghao}));
// Accepted: these are the values Timer1 shows until the next draw.
_fuwujh = _jianghao;
_fuwuqh = _sf._right(_qishu,(int) (3));
// Back to the 1-second countdown; leaving Timer2 on would keep fetching every 5 seconds.
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fun._dangqianjianghao = _fuwujh;
// Newest draw goes to the front of _fun._tabledata.
mostCurrent._fun._tabledata.InsertAt((int) (0),(Object)(_jianghao));
// Adds one with three-digit padding, e.g. 012 becomes 013, and wraps after 059 to 001, matching
// the 59 slots of this lottery's schedule.
if ((_newqihao).equals("059") == false) { 
_newqihao = anywheresoftware.b4a.keywords.Common.NumberFormat(_sf._val(_newqihao)+1,(int) (3),(int) (0));
 }else {
_newqihao = "001";
 };
// With 后台报号 set to "1", resets _haomaindex and plays the intro clip; MP_Complete then chains
// Timer4 to play the digits.
if ((mostCurrent._fun._configmap.Get((Object)("后台报号"))).equals((Object)("1"))) { 
_haomaindex = (int) (0);
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"000.mp3");
_mp.Play();
 };
 }else {
// Issue older than expected: keep waiting on the 5-second Timer2.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// No pipe in the body, such as an empty or error page: handled like a stale result.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMdd");
if (_str.indexOf("drawingTime")>-1) { 
// The period is the 11 characters after the {"period":" marker, which is 11 characters long;
// indexOf counts from 0 and _mid from 1, hence +12.
_qishu = _sf._mid(_str,(int) (_str.indexOf("{\"period\":\"")+12),(int) (11));
// Only the period's last two digits are used, padded to three: a period ending in 07 gives 007.
_hao = anywheresoftware.b4a.keywords.Common.NumberFormat(_sf._val(_sf._right(_qishu,(int) (2))),(int) (3),(int) (0));
// The stored issue is today's date in yyMMdd followed by those three digits, so the date part
// comes from the device clock, not the reply.
_qishu = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+_hao;
// Nine characters after the 10-character numbers":" marker; five digits with four commas, such as
// 1,2,3,4,5, become 12345 once the commas are removed.
_jianghao = _sf._mid(_str,(int) (_str.indexOf("numbers\":\"")+11),(int) (9));
_jianghao = _jianghao.replace(",","");
// Switches to the format read by date() in the SQL insert.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Issue numbers from 48 up are dated the previous day, the rest today; in this lottery's schedule
// issue 48 is the 02:00 draw.
if (_sf._val(_sf._right(_qishu,(int) (3)))<48) { 
_kaijiangdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 }else {
_kaijiangdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));
 };
if ((_newqihao).equals("")) { 
_newqihao = "001";};
// Unlike tag 1, only the exact expected issue is accepted; any other number leaves Timer2 polling.
if (_sf._val(_newqihao)==_sf._val(_sf._right(_qishu,(int) (3)))) { 
_mapkaijiang.Put((Object)("Q"+_qishu),(Object)(_jianghao));
if (mostCurrent._fun._conn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fun._opendatabase(processBA);};
mostCurrent._fun._conn.ExecNonQuery2("delete from 开奖表 where 期号=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_qishu}));
mostCurrent._fun._conn.ExecNonQuery2("Insert Into 开奖表(日期,期号,期数,开奖号) Values (date(?),?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_kaijiangdate,_qishu,(long) _sf._val(_sf._right(_qishu,(int) (3))),_jianghao}));
_fuwujh = _jianghao;
_fuwuqh = _sf._right(_qishu,(int) (3));
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fun._dangqianjianghao = _fuwujh;
mostCurrent._fun._tabledata.InsertAt((int) (0),(Object)(_jianghao));
// Wraps after 048 to 001, matching the 48-slot schedule; otherwise adds one with three-digit
// padding.
if ((_newqihao).equals("048") == false) { 
_newqihao = anywheresoftware.b4a.keywords.Common.NumberFormat(_sf._val(_newqihao)+1,(int) (3),(int) (0));
 }else {
_newqihao = "001";
 };
if ((mostCurrent._fun._configmap.Get((Object)("后台报号"))).equals((Object)("1"))) { 
_haomaindex = (int) (0);
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"000.mp3");
_mp.Play();
 };
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
// Tag 3 parses exactly like tag 2 and differs only in its wrap point, 042.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMdd");
if (_str.indexOf("drawingTime")>-1) { 
_qishu = _sf._mid(_str,(int) (_str.indexOf("{\"period\":\"")+12),(int) (11));
_hao = anywheresoftware.b4a.keywords.Common.NumberFormat(_sf._val(_sf._right(_qishu,(int) (2))),(int) (3),(int) (0));
_qishu = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+_hao;
_jianghao = _sf._mid(_str,(int) (_str.indexOf("numbers\":\"")+11),(int) (9));
_jianghao = _jianghao.replace(",","");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Accepted results here are issues 1 to 42, all below 48, so they are dated today.
if (_sf._val(_sf._right(_qishu,(int) (3)))<48) { 
_kaijiangdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 }else {
_kaijiangdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));
 };
if ((_newqihao).equals("")) { 
_newqihao = "001";};
if (_sf._val(_newqihao)==_sf._val(_sf._right(_qishu,(int) (3)))) { 
_mapkaijiang.Put((Object)("Q"+_qishu),(Object)(_jianghao));
if (mostCurrent._fun._conn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fun._opendatabase(processBA);};
mostCurrent._fun._conn.ExecNonQuery2("delete from 开奖表 where 期号=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_qishu}));
mostCurrent._fun._conn.ExecNonQuery2("Insert Into 开奖表(日期,期号,期数,开奖号) Values (date(?),?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_kaijiangdate,_qishu,(long) _sf._val(_sf._right(_qishu,(int) (3))),_jianghao}));
_fuwujh = _jianghao;
_fuwuqh = _sf._right(_qishu,(int) (3));
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fun._dangqianjianghao = _fuwujh;
mostCurrent._fun._tabledata.InsertAt((int) (0),(Object)(_jianghao));
// Wraps after 042, the last of this schedule's 42 slots.
if ((_newqihao).equals("042") == false) { 
_newqihao = anywheresoftware.b4a.keywords.Common.NumberFormat(_sf._val(_newqihao)+1,(int) (3),(int) (0));
 }else {
_newqihao = "001";
 };
if ((mostCurrent._fun._configmap.Get((Object)("后台报号"))).equals((Object)("1"))) { 
_haomaindex = (int) (0);
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"000.mp3");
_mp.Play();
 };
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMdd");
_htmlstr = new String[(int) (0)];
java.util.Arrays.fill(_htmlstr,"");
_tmpstr = new String[(int) (0)];
java.util.Arrays.fill(_tmpstr,"");
// The table body is found by the marker <tbody id="pagedata"> (Chr(34) is the double quote);
// without it the result counts as not yet available.
if (_str.indexOf("<tbody id="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"pagedata"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+">")>-1) { 
// Drops everything before the marker; the third argument is just the remaining length.
_str = _sf._mid(_str,_str.indexOf("<tbody id="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"pagedata"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+">"),_str.length()-_str.indexOf("<tbody id="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"pagedata"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+">"));
// Then cuts at the first </tbody>, keeping only that table body.
_str = _sf._mid(_str,(int) (1),_str.indexOf("</tbody>"));
// Element 0 of each split is the text before the first <tr or <td, so index 1 is the first row and
// index 2 its second cell.
_htmlstr = anywheresoftware.b4a.keywords.Common.Regex.Split("<tr",_str);
_tmpstr = anywheresoftware.b4a.keywords.Common.Regex.Split("<td",_htmlstr[(int) (1)]);
// Takes 12 characters right after the cell's first >; the next step keeps the last ten of them as
// the issue.
_qishu = _sf._mid(_tmpstr[(int) (2)],(int) (_tmpstr[(int) (2)].indexOf(">")+2),(int) (12));
_jtime = "";
_jtime = _sf._mid(_qishu,(int) (1),(int) (4))+"-"+_sf._mid(_qishu,(int) (5),(int) (2))+"-"+_sf._mid(_qishu,(int) (7),(int) (2));
_qishu = _sf._mid(_qishu,(int) (3),(int) (10));
// The drawn digits are the contents of the red-styled elements in the fourth cell.
_tmpstr[(int) (3)] = _sf._mid(_tmpstr[(int) (3)],(int) (_tmpstr[(int) (3)].indexOf(":Red;'>")+8),(int) (_tmpstr[(int) (3)].length()-_tmpstr[(int) (3)].indexOf(":Red;'")-8));
// Each cut moves past the next :Red;'> marker (7 characters, hence +8) and keeps the rest; the
// first character after it is taken as one digit, three times in a row.
_bh = _sf._left(_tmpstr[(int) (3)],(int) (1));
_tmpstr[(int) (3)] = _sf._mid(_tmpstr[(int) (3)],(int) (_tmpstr[(int) (3)].indexOf(":Red;'>")+8),(int) (_tmpstr[(int) (3)].length()-_tmpstr[(int) (3)].indexOf(":Red;'")-8));
_bh = _bh+_sf._left(_tmpstr[(int) (3)],(int) (1));
_tmpstr[(int) (3)] = _sf._mid(_tmpstr[(int) (3)],(int) (_tmpstr[(int) (3)].indexOf(":Red;'>")+8),(int) (_tmpstr[(int) (3)].length()-_tmpstr[(int) (3)].indexOf(":Red;'")-8));
_bh = _bh+_sf._left(_tmpstr[(int) (3)],(int) (1));
// The last two characters come right after the next >, giving _bh five characters in all.
_tmpstr[(int) (3)] = _sf._mid(_tmpstr[(int) (3)],(int) (_tmpstr[(int) (3)].indexOf(">")+2),(int) (2));
_bh = _bh+_tmpstr[(int) (3)];
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Same dating rule as tags 2 and 3: issue numbers from 48 up get the previous day's date.
if (_sf._val(_sf._right(_qishu,(int) (3)))<48) { 
_kaijiangdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 }else {
_kaijiangdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));
 };
if ((_newqihao).equals("")) { 
_newqihao = "001";};
// Exact match with the expected issue, as for tags 2 and 3.
if (_sf._val(_newqihao)==_sf._val(_sf._right(_qishu,(int) (3)))) { 
_mapkaijiang.Put((Object)("Q"+_qishu),(Object)(_bh));
if (mostCurrent._fun._conn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fun._opendatabase(processBA);};
mostCurrent._fun._conn.ExecNonQuery2("delete from 开奖表 where 期号=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_qishu}));
mostCurrent._fun._conn.ExecNonQuery2("Insert Into 开奖表(日期,期号,期数,开奖号) Values (date(?),?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_kaijiangdate,_qishu,(long) _sf._val(_sf._right(_qishu,(int) (3))),_bh}));
_fuwujh = _bh;
_fuwuqh = _sf._right(_qishu,(int) (3));
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fun._dangqianjianghao = _fuwujh;
mostCurrent._fun._tabledata.InsertAt((int) (0),(Object)(_bh));
// This lottery has 288 issues a day, as its schedule has, so "288" wraps to "001".
if ((_newqihao).equals("288") == false) { 
_newqihao = anywheresoftware.b4a.keywords.Common.NumberFormat(_sf._val(_newqihao)+1,(int) (3),(int) (0));
 }else {
_newqihao = "001";
 };
if ((mostCurrent._fun._configmap.Get((Object)("后台报号"))).equals((Object)("1"))) { 
_haomaindex = (int) (0);
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"000.mp3");
_mp.Play();
 };
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 5: 
case 6: {
// Same pipe format as tag 1, but the comparison and the next issue use the whole issue number
// rather than its last three digits.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyMMdd");
_htmlstr = new String[(int) (0)];
java.util.Arrays.fill(_htmlstr,"");
if (_str.indexOf("|")>-1) { 
_htmlstr = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_str);
_jianghao = _htmlstr[(int) (1)];
_kaijiangdate = _htmlstr[(int) (2)];
_qishu = _htmlstr[(int) (0)];
if ((_newqihao).equals("")) { 
_newqihao = "001";};
if (_sf._val(_newqihao)<=_sf._val(_qishu)) { 
// Resets the seconds value used in the countdown text.
_daojishi = (int) (58);
_mapkaijiang.Put((Object)("Q"+_qishu),(Object)(_jianghao));
if (mostCurrent._fun._conn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fun._opendatabase(processBA);};
mostCurrent._fun._conn.ExecNonQuery2("delete from 开奖表 where 期号=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_qishu}));
mostCurrent._fun._conn.ExecNonQuery2("Insert Into 开奖表(日期,期号,期数,开奖号) Values (date(?),?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_kaijiangdate,_qishu,(long) _sf._val(_sf._right(_qishu,(int) (3))),_jianghao}));
_fuwujh = _jianghao;
_fuwuqh = _sf._right(_qishu,(int) (3));
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fun._dangqianjianghao = _fuwujh;
mostCurrent._fun._tabledata.InsertAt((int) (0),(Object)(_jianghao));
// The next expected issue is the received issue plus one, unpadded (0123 becomes 124), so a
// service that fell behind catches up; the wrap checks the previous _newqihao, giving 0001 after
// 1440 for tag 5 and 001 after 288 for tag 6.
if (_jobtag==5) { 
if ((_newqihao).equals("1440") == false) { 
_newqihao = BA.NumberToString(_sf._val(_qishu)+1);
 }else {
_newqihao = "0001";
 };
 }else {
if ((_newqihao).equals("288") == false) { 
_newqihao = BA.NumberToString(_sf._val(_qishu)+1);
 }else {
_newqihao = "001";
 };
 };
if ((mostCurrent._fun._configmap.Get((Object)("后台报号"))).equals((Object)("1"))) { 
_haomaindex = (int) (0);
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"000.mp3");
_mp.Play();
 };
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
}
;
return "";
}
/**
 * Called for a successful reply: empties the shared byte buffer and streams the body into it
 * asynchronously, with the prefix DownUrlB routing completion to DownUrlB_StreamFinish under the
 * same job tag. False leaves the stream open so its bytes can still be read there.
 */
public static String  _http_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _jobtag) throws Exception{
mostCurrent._fun._output.InitializeToBytesArray((int) (0));
_response.GetAsynchronously(processBA,"DownUrlB",(java.io.OutputStream)(mostCurrent._fun._output.getObject()),anywheresoftware.b4a.keywords.Common.False,_jobtag);
return "";
}
/**
 * Runs when a clip ends: while digits remain it enables Timer4, which plays the next one 200 ms
 * later; after the fifth it resets the index and stops. Trace: intro ends at index 0, Timer4 plays
 * digit 1 and sets index 1, and so on until digit 5 sets index 5, whose completion stops the
 * chain.
 */
public static String  _mp_complete() throws Exception{
if (_haomaindex<5) { 
_timer4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_haomaindex = (int) (0);
_timer4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Creates the timer, player, map and period objects uninitialised and resets the scalar state;
 * Service_Create later gives them their intervals and event prefixes.
 */
public static String  _process_globals() throws Exception{
_kaijiangtime = new String[(int) (0)];
java.util.Arrays.fill(_kaijiangtime,"");
_timer1 = new anywheresoftware.b4a.objects.Timer();
_timer2 = new anywheresoftware.b4a.objects.Timer();
_timer4 = new anywheresoftware.b4a.objects.Timer();
_newqihao = "";
_sf = new ADR.stringdemo.stringfunctions();
_fuwujh = "";
_fuwuqh = "";
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_haomaindex = (int) (0);
_mapkaijiang = new anywheresoftware.b4a.objects.collections.Map();
_periode1 = new b4a.example.dateutils._period();
_daojishi = 0;
return "";
}
/**
 * Initialises the shared HTTP client once; later calls keep the existing one.
 */
public static String  _refhttp() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._fun._http.IsInitialized())) { 
mostCurrent._fun._http.Initialize("Http");};
return "";
}
/**
 * Prepares the timers and player, picks the draw-time schedule for _fun._caizhongindex and sets
 * _newqihao to the issue after _fuwuqh, wrapping past the last slot. It starts no timer;
 * Service_Start does that.
 */
public static String  _service_create() throws Exception{
int _t = 0;
int _t2 = 0;
String _zwarr = "";
long _date1 = 0L;
// Clears earlier results each time the service is created.
_mapkaijiang.Initialize();
if (_timer1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The IsInitialized guards stop the process-wide timers from being initialised again when a new
// service instance starts in the same process.
_timer1.Initialize(processBA,"Timer1",(long) (1000));};
if (_timer2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timer2.Initialize(processBA,"Timer2",(long) (5000));};
if (_timer4.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timer4.Initialize(processBA,"Timer4",(long) (200));};
_sf._initialize(processBA);
// MP is the event prefix that leads to MP_Complete.
_mp.Initialize2(processBA,"MP");
// Builds the draw-time schedule (index = issue number) for the selected lottery.
switch (BA.switchObjectToInt(mostCurrent._fun._caizhongindex,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
// The leading '' entry fills index 0, so entry n is the draw time of issue n; this list has 59
// times.
_kaijiangtime = anywheresoftware.b4a.keywords.Common.Regex.Split(",","'',00:30:00,00:50:00,01:10:00,01:30:00,01:50:00,02:10:00,02:30:00,02:50:00,03:10:00,07:30:00,07:50:00,08:10:00,08:30:00,08:50:00,09:10:00,09:30:00,09:50:00,10:10:00,10:30:00,10:50:00,11:10:00,11:30:00,11:50:00,12:10:00,12:30:00,12:50:00,13:10:00,13:30:00,13:50:00,14:10:00,14:30:00,14:50:00,15:10:00,15:30:00,15:50:00,16:10:00,16:30:00,16:50:00,17:10:00,17:30:00,17:50:00,18:10:00,18:30:00,18:50:00,19:10:00,19:30:00,19:50:00,20:10:00,20:30:00,20:50:00,21:10:00,21:30:00,21:50:00,22:10:00,22:30:00,22:50:00,23:10:00,23:30:00,23:50:00");
// One past the last known issue: _fuwuqh 012 gives 013, and 059 gives 060, which wraps to 001.
_newqihao = anywheresoftware.b4a.keywords.Common.NumberFormat(_sf._val(_fuwuqh)+1,(int) (3),(int) (0));
if ((_newqihao).equals("060")) { 
_newqihao = "001";};
 break; }
case 1: {
// 48 times from 10:20 to 02:00; the midnight slot is 00:00:01 at issue 42, which Timer1 dates to
// the following day.
_kaijiangtime = anywheresoftware.b4a.keywords.Common.Regex.Split(",","'',10:20:00,10:40:00,11:00:00,11:20:00,11:40:00,12:00:00,12:20:00,12:40:00,13:00:00,13:20:00,13:40:00,14:00:00,14:20:00,14:40:00,15:00:00,15:20:00,15:40:00,16:00:00,16:20:00,16:40:00,17:00:00,17:20:00,17:40:00,18:00:00,18:20:00,18:40:00,19:00:00,19:20:00,19:40:00,20:00:00,20:20:00,20:40:00,21:00:00,21:20:00,21:40:00,22:00:00,22:20:00,22:40:00,23:00:00,23:20:00,23:40:00,00:00:01,00:20:00,00:40:00,01:00:00,01:20:00,01:40:00,02:00:00");
_newqihao = anywheresoftware.b4a.keywords.Common.NumberFormat(_sf._val(_fuwuqh)+1,(int) (3),(int) (0));
if ((_newqihao).equals("049")) { 
_newqihao = "001";};
 break; }
case 2: {
_kaijiangtime = anywheresoftware.b4a.keywords.Common.Regex.Split(",","'',09:20:00,09:40:00,10:00:00,10:20:00,10:40:00,11:00:00,11:20:00,11:40:00,12:00:00,12:20:00,12:40:00,13:00:00,13:20:00,13:40:00,14:00:00,14:20:00,14:40:00,15:00:00,15:20:00,15:40:00,16:00:00,16:20:00,16:40:00,17:00:00,17:20:00,17:40:00,18:00:00,18:20:00,18:40:00,19:00:00,19:20:00,19:40:00,20:00:00,20:20:00,20:40:00,21:00:00,21:20:00,21:40:00,22:00:00,22:20:00,22:40:00,23:00:00");
_newqihao = anywheresoftware.b4a.keywords.Common.NumberFormat(_sf._val(_fuwuqh)+1,(int) (3),(int) (0));
// 42 times from 09:20 to 23:00, so 043 wraps to 001.
if ((_newqihao).equals("043")) { 
_newqihao = "001";};
 break; }
case 3: {
// 288 five-minute slots ending with 00:00:01, which Timer1 dates to the next day.
_kaijiangtime = anywheresoftware.b4a.keywords.Common.Regex.Split(",","'',00:05:00,00:10:00,00:15:00,00:20:00,00:25:00,00:30:00,00:35:00,00:40:00,00:45:00,00:50:00,00:55:00,01:00:00,01:05:00,01:10:00,01:15:00,01:20:00,01:25:00,01:30:00,01:35:00,01:40:00,01:45:00,01:50:00,01:55:00,02:00:00,02:05:00,02:10:00,02:15:00,02:20:00,02:25:00,02:30:00,02:35:00,02:40:00,02:45:00,02:50:00,02:55:00,03:00:00,03:05:00,03:10:00,03:15:00,03:20:00,03:25:00,03:30:00,03:35:00,03:40:00,03:45:00,03:50:00,03:55:00,04:00:00,04:05:00,04:10:00,04:15:00,04:20:00,04:25:00,04:30:00,04:35:00,04:40:00,04:45:00,04:50:00,04:55:00,05:00:00,05:05:00,05:10:00,05:15:00,05:20:00,05:25:00,05:30:00,05:35:00,05:40:00,05:45:00,05:50:00,05:55:00,06:00:00,06:05:00,06:10:00,06:15:00,06:20:00,06:25:00,06:30:00,06:35:00,06:40:00,06:45:00,06:50:00,06:55:00,07:00:00,07:05:00,07:10:00,07:15:00,07:20:00,07:25:00,07:30:00,07:35:00,07:40:00,07:45:00,07:50:00,07:55:00,08:00:00,08:05:00,08:10:00,08:15:00,08:20:00,08:25:00,08:30:00,08:35:00,08:40:00,08:45:00,08:50:00,08:55:00,09:00:00,09:05:00,09:10:00,09:15:00,09:20:00,09:25:00,09:30:00,09:35:00,09:40:00,09:45:00,09:50:00,09:55:00,10:00:00,10:05:00,10:10:00,10:15:00,10:20:00,10:25:00,10:30:00,10:35:00,10:40:00,10:45:00,10:50:00,10:55:00,11:00:00,11:05:00,11:10:00,11:15:00,11:20:00,11:25:00,11:30:00,11:35:00,11:40:00,11:45:00,11:50:00,11:55:00,12:00:00,12:05:00,12:10:00,12:15:00,12:20:00,12:25:00,12:30:00,12:35:00,12:40:00,12:45:00,12:50:00,12:55:00,13:00:00,13:05:00,13:10:00,13:15:00,13:20:00,13:25:00,13:30:00,13:35:00,13:40:00,13:45:00,13:50:00,13:55:00,14:00:00,14:05:00,14:10:00,14:15:00,14:20:00,14:25:00,14:30:00,14:35:00,14:40:00,14:45:00,14:50:00,14:55:00,15:00:00,15:05:00,15:10:00,15:15:00,15:20:00,15:25:00,15:30:00,15:35:00,15:40:00,15:45:00,15:50:00,15:55:00,16:00:00,16:05:00,16:10:00,16:15:00,16:20:00,16:25:00,16:30:00,16:35:00,16:40:00,16:45:00,16:50:00,16:55:00,17:00:00,17:05:00,17:10:00,17:15:00,17:20:00,17:25:00,17:30:00,17:35:00,17:40:00,17:45:00,17:50:00,17:55:00,18:00:00,18:05:00,18:10:00,18:15:00,18:20:00,18:25:00,18:30:00,18:35:00,18:40:00,18:45:00,18:50:00,18:55:00,19:00:00,19:05:00,19:10:00,19:15:00,19:20:00,19:25:00,19:30:00,19:35:00,19:40:00,19:45:00,19:50:00,19:55:00,20:00:00,20:05:00,20:10:00,20:15:00,20:20:00,20:25:00,20:30:00,20:35:00,20:40:00,20:45:00,20:50:00,20:55:00,21:00:00,21:05:00,21:10:00,21:15:00,21:20:00,21:25:00,21:30:00,21:35:00,21:40:00,21:45:00,21:50:00,21:55:00,22:00:00,22:05:00,22:10:00,22:15:00,22:20:00,22:25:00,22:30:00,22:35:00,22:40:00,22:45:00,22:50:00,22:55:00,23:00:00,23:05:00,23:10:00,23:15:00,23:20:00,23:25:00,23:30:00,23:35:00,23:40:00,23:45:00,23:50:00,23:55:00,00:00:01");
_newqihao = anywheresoftware.b4a.keywords.Common.NumberFormat(_sf._val(_fuwuqh)+1,(int) (3),(int) (0));
if ((_newqihao).equals("289")) { 
_newqihao = "001";};
 break; }
case 4: {
// One slot per minute plus placeholder index 0; these entries already hold date and time, so
// Timer1's date-prefix step leaves them alone.
_kaijiangtime = new String[(int) (1441)];
java.util.Arrays.fill(_kaijiangtime,"");
// Not padded here; after issue 1440 the next expected is 0001.
_newqihao = BA.NumberToString(_sf._val(_fuwuqh)+1);
if ((_newqihao).equals("1441")) { 
_newqihao = "0001";};
_t2 = 0;
_zwarr = "";
// Midnight today as a tick value, parsed from today's date and 00:00:00.
_date1 = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),"00:00:00");
// One draw per minute; the last one falls at 00:00:01 of the next day.
{
final int step = 1;
final int limit = (int) (1440);
_t = (int) (1) ;
for (;_t <= limit ;_t = _t + step ) {
// The offset grows 60000 ms per slot, so slot t is t minutes after midnight: t = 90 gives 01:30.
_t2 = _t2+60000;
if (_t<1440) { 
_kaijiangtime[_t] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_t2+_date1);
// Replaces the last two characters with 00, forcing the seconds to zero.
_kaijiangtime[_t] = _sf._mid(_kaijiangtime[_t],(int) (1),_kaijiangtime[_t].length()-2)+"00";
 }else {
// Slot 1440 is 00:00:01 on the next calendar day.
_kaijiangtime[_t] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1)))+" "+"00:00:01";
 };
_zwarr = _zwarr+BA.NumberToString(_t)+"、"+_kaijiangtime[_t]+"\n";
 }
};
 break; }
case 5: {
_kaijiangtime = anywheresoftware.b4a.keywords.Common.Regex.Split(",","'',00:05:00,00:10:00,00:15:00,00:20:00,00:25:00,00:30:00,00:35:00,00:40:00,00:45:00,00:50:00,00:55:00,01:00:00,01:05:00,01:10:00,01:15:00,01:20:00,01:25:00,01:30:00,01:35:00,01:40:00,01:45:00,01:50:00,01:55:00,02:00:00,02:05:00,02:10:00,02:15:00,02:20:00,02:25:00,02:30:00,02:35:00,02:40:00,02:45:00,02:50:00,02:55:00,03:00:00,03:05:00,03:10:00,03:15:00,03:20:00,03:25:00,03:30:00,03:35:00,03:40:00,03:45:00,03:50:00,03:55:00,04:00:00,04:05:00,04:10:00,04:15:00,04:20:00,04:25:00,04:30:00,04:35:00,04:40:00,04:45:00,04:50:00,04:55:00,05:00:00,05:05:00,05:10:00,05:15:00,05:20:00,05:25:00,05:30:00,05:35:00,05:40:00,05:45:00,05:50:00,05:55:00,06:00:00,06:05:00,06:10:00,06:15:00,06:20:00,06:25:00,06:30:00,06:35:00,06:40:00,06:45:00,06:50:00,06:55:00,07:00:00,07:05:00,07:10:00,07:15:00,07:20:00,07:25:00,07:30:00,07:35:00,07:40:00,07:45:00,07:50:00,07:55:00,08:00:00,08:05:00,08:10:00,08:15:00,08:20:00,08:25:00,08:30:00,08:35:00,08:40:00,08:45:00,08:50:00,08:55:00,09:00:00,09:05:00,09:10:00,09:15:00,09:20:00,09:25:00,09:30:00,09:35:00,09:40:00,09:45:00,09:50:00,09:55:00,10:00:00,10:05:00,10:10:00,10:15:00,10:20:00,10:25:00,10:30:00,10:35:00,10:40:00,10:45:00,10:50:00,10:55:00,11:00:00,11:05:00,11:10:00,11:15:00,11:20:00,11:25:00,11:30:00,11:35:00,11:40:00,11:45:00,11:50:00,11:55:00,12:00:00,12:05:00,12:10:00,12:15:00,12:20:00,12:25:00,12:30:00,12:35:00,12:40:00,12:45:00,12:50:00,12:55:00,13:00:00,13:05:00,13:10:00,13:15:00,13:20:00,13:25:00,13:30:00,13:35:00,13:40:00,13:45:00,13:50:00,13:55:00,14:00:00,14:05:00,14:10:00,14:15:00,14:20:00,14:25:00,14:30:00,14:35:00,14:40:00,14:45:00,14:50:00,14:55:00,15:00:00,15:05:00,15:10:00,15:15:00,15:20:00,15:25:00,15:30:00,15:35:00,15:40:00,15:45:00,15:50:00,15:55:00,16:00:00,16:05:00,16:10:00,16:15:00,16:20:00,16:25:00,16:30:00,16:35:00,16:40:00,16:45:00,16:50:00,16:55:00,17:00:00,17:05:00,17:10:00,17:15:00,17:20:00,17:25:00,17:30:00,17:35:00,17:40:00,17:45:00,17:50:00,17:55:00,18:00:00,18:05:00,18:10:00,18:15:00,18:20:00,18:25:00,18:30:00,18:35:00,18:40:00,18:45:00,18:50:00,18:55:00,19:00:00,19:05:00,19:10:00,19:15:00,19:20:00,19:25:00,19:30:00,19:35:00,19:40:00,19:45:00,19:50:00,19:55:00,20:00:00,20:05:00,20:10:00,20:15:00,20:20:00,20:25:00,20:30:00,20:35:00,20:40:00,20:45:00,20:50:00,20:55:00,21:00:00,21:05:00,21:10:00,21:15:00,21:20:00,21:25:00,21:30:00,21:35:00,21:40:00,21:45:00,21:50:00,21:55:00,22:00:00,22:05:00,22:10:00,22:15:00,22:20:00,22:25:00,22:30:00,22:35:00,22:40:00,22:45:00,22:50:00,22:55:00,23:00:00,23:05:00,23:10:00,23:15:00,23:20:00,23:25:00,23:30:00,23:35:00,23:40:00,23:45:00,23:50:00,23:55:00,00:00:01");
_newqihao = anywheresoftware.b4a.keywords.Common.NumberFormat(_sf._val(_fuwuqh)+1,(int) (3),(int) (0));
if ((_newqihao).equals("289")) { 
_newqihao = "001";};
 break; }
}
;
return "";
}
/**
 * Stops Timer1 and Timer2 so no fetch starts after the service goes away.
 */
public static String  _service_destroy() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the 1-second countdown with Timer2 off; the starting intent is not read.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs each second: dates the next issue's draw time once, compares it with now, then shows a
 * countdown, shows the last result with a seconds value, or announces the draw and fetches with
 * Timer2 as fallback. Any exception here, such as an out-of-range table index, is logged and the
 * tick ends.
 */
public static String  _timer1_tick() throws Exception{
String _str = "";
String[] _km1 = null;
String _n = "";
long _t = 0L;
long _tt = 0L;
int _t1 = 0;
// Nothing happens while the main activity is in the foreground; the countdown runs only while main
// is paused.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// Reset on each tick because DownUrlB_StreamFinish leaves the date format at yyMMdd after tags 1,
// 5 and 6.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
mostCurrent._fun._loadconfigmap(processBA);
try { // Prefix the next issue's draw time with its date, once.
// Case labels follow the argument order, not the index: _fun._caizhongindex 5 lands in case 4
// together with 3, the 288-slot lotteries, and index 4 lands in case 5, the 1440-slot lottery.
switch (BA.switchObjectToInt(mostCurrent._fun._caizhongindex,(int) (0),(int) (1),(int) (2),(int) (3),(int) (5),(int) (4))) {
case 0: {
// Issue 001 is at 00:30. In hour 23 it belongs to tomorrow, at any other hour to today.
if ((_newqihao).equals("001")) { 
// The indexOf check adds the date prefix only once per entry; _newqihao is parsed as a number to
// index the table, so 001 selects entry 1.
if (_kaijiangtime[(int) (Double.parseDouble(_newqihao))].indexOf(" ")==-1) { 
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())==23) { 
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1)))+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 }else {
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 };
 };
 }else {
if (_kaijiangtime[(int) (Double.parseDouble(_newqihao))].indexOf(" ")==-1) { 
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 };
 };
 break; }
case 1: {
// Issue 42 is the 00:00:01 slot and takes tomorrow's date; the other issues take today's.
if (_sf._val(_newqihao)==42) { 
if (_kaijiangtime[(int) (Double.parseDouble(_newqihao))].indexOf(" ")==-1) { 
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1)))+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 };
 }else {
if (_kaijiangtime[(int) (Double.parseDouble(_newqihao))].indexOf(" ")==-1) { 
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 };
 };
 break; }
case 2: {
// Same rule as case 0 for this schedule: issue 001 at 09:20 gets tomorrow's date when looked up
// during hour 23, otherwise today's.
if (_kaijiangtime[(int) (Double.parseDouble(_newqihao))].indexOf(" ")==-1) { 
if ((_newqihao).equals("001")) { 
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())==23) { 
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1)))+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 }else {
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 };
 }else {
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 };
 };
 break; }
case 3: 
case 4: {
// Issue 288 is the 00:00:01 slot and belongs to the next day.
if (_sf._val(_newqihao)==288) { 
if (_kaijiangtime[(int) (Double.parseDouble(_newqihao))].indexOf(" ")==-1) { 
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1)))+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 };
 }else {
if (_kaijiangtime[(int) (Double.parseDouble(_newqihao))].indexOf(" ")==-1) { 
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 };
 };
 break; }
case 5: {
// Entries of this table already contain a space from Service_Create, so neither branch changes
// them.
if (_sf._val(_newqihao)==1440) { 
if (_kaijiangtime[(int) (Double.parseDouble(_newqihao))].indexOf(" ")==-1) { 
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1)))+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 };
 }else {
if (_kaijiangtime[(int) (Double.parseDouble(_newqihao))].indexOf(" ")==-1) { 
_kaijiangtime[(int) (Double.parseDouble(_newqihao))] = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+_kaijiangtime[(int) (Double.parseDouble(_newqihao))];
 };
 };
 break; }
}
;
// The entry now carries its date, so _km1 holds the date and the time.
_km1 = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_kaijiangtime[(int) (Double.parseDouble(_newqihao))]);
_n = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Now is rebuilt from its own date and time strings, dropping milliseconds so it compares in whole
// seconds with the scheduled time.
_t = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_n,anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// The scheduled draw instant of _newqihao.
_tt = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_km1[(int) (0)].trim(),_km1[(int) (1)].trim());
// The draw time of the next issue has passed.
if ((long) ((_t-_tt)/(double)1000)>0) { 
_daojishi = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Once overdue, the fetch waits until the clock's seconds read 0 or 1; on any other second the
// last result is shown with the current seconds value.
if (_daojishi>1) { 
// Lotteries other than index 4 show the seconds as a plain number, index 4 as 00:00:ss.
if (mostCurrent._fun._caizhongindex!=4) { 
// Only the first listed activity that is not paused gets UpdateKaiJiang; if all are paused the
// text is dropped. Every message below uses the same order.
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm2xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm2xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（倒计时："+BA.NumberToString(_daojishi)+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm3xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm3xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（倒计时："+BA.NumberToString(_daojishi)+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm4xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm4xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（倒计时："+BA.NumberToString(_daojishi)+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frmzhuxuan.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frmzhuxuan.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（倒计时："+BA.NumberToString(_daojishi)+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm5xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm5xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（倒计时："+BA.NumberToString(_daojishi)+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frmpingjie.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frmpingjie.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（倒计时："+BA.NumberToString(_daojishi)+"）"));
 };
 }else {
_str = "";
// For example, second 7 gives 00:00:07.
_str = "00:00:"+anywheresoftware.b4a.keywords.Common.NumberFormat(_daojishi,(int) (2),(int) (0));
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm2xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm2xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm3xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm3xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm4xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm4xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frmzhuxuan.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frmzhuxuan.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm5xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm5xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frmpingjie.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frmpingjie.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));
 };
 };
 // DoEvents lets queued UI messages run before the tick ends.
 anywheresoftware.b4a.keywords.Common.DoEvents();
 }else {
// Due: switch to Timer2 before fetching, so a reply that never comes or is rejected is retried
// every 5 seconds.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// This message names the expected issue, not the last accepted one.
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm2xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm2xing.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm3xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm3xing.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm4xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm4xing.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frmzhuxuan.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frmzhuxuan.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm5xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm5xing.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frmpingjie.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frmpingjie.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));
 };
 anywheresoftware.b4a.keywords.Common.DoEvents();
// The request goes out after the UI update; its result arrives later through Http_ResponseSuccess.
_downonejianghao();
 };
 }else {
// Countdown from now to the scheduled draw.
_periode1 = mostCurrent._dateutils._periodbetween(processBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),_tt);
_str = "";
// Each part is padded to two digits: 1 minute 5 seconds gives 00:01:05.
_str = anywheresoftware.b4a.keywords.Common.NumberFormat(_periode1.Hours,(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_periode1.Minutes,(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_periode1.Seconds,(int) (2),(int) (0));
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm2xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm2xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm3xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm3xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm4xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm4xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frmzhuxuan.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frmzhuxuan.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm5xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm5xing.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frmpingjie.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frmpingjie.getObject()),"UpdateKaiJiang",(Object)("第"+_fuwuqh+"期："+_fuwujh+"（"+_str+"）"));
 };
 anywheresoftware.b4a.keywords.Common.DoEvents();
// Index 4 has a draw every minute, so it fetches within seconds 0 to 5 of each minute even before
// the scheduled time; the other lotteries only reset the seconds value to 58.
if (mostCurrent._fun._caizhongindex!=4) { 
_daojishi = (int) (58);
 }else {
_t1 = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_t1>=0 && _t1<=5) { 
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm2xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm2xing.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm3xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm3xing.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm4xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm4xing.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frmzhuxuan.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frmzhuxuan.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frm5xing.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frm5xing.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));}
else if(!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frmpingjie.getObject())) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._frmpingjie.getObject()),"UpdateKaiJiang",(Object)("第"+_newqihao+"期："+"正在开奖..."));
 };
 anywheresoftware.b4a.keywords.Common.DoEvents();
// Same hand-over to Timer2 as in the due branch, before fetching.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_downonejianghao();
 };
 };
 };
 } 
       catch (Exception e) {
			// The exception is stored as LastException and logged; the timer stays enabled for the
			// next tick.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}
/**
 * Retry loop: every 5 seconds, after reloading the settings, it fetches again while frmmain is
 * paused; while frmmain is in the foreground nothing is sent.
 */
public static String  _timer2_tick() throws Exception{
mostCurrent._fun._loadconfigmap(processBA);
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._frmmain.getObject())) { 
_downonejianghao();};
return "";
}
/**
 * Plays the clip named after the digit of _fuwujh at _haomaindex, then advances and disables
 * itself so the next digit waits for MP_Complete.
 */
public static String  _timer4_tick() throws Exception{
try { // Announces the drawn digits one by one.
// Guards against index 5 and above, such as a tick after the fifth digit.
if (_haomaindex>=5) { 
_timer4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
// Digit 3 plays 3.mp3 from the assets; if _fuwujh is shorter than the index needs, substring
// throws and the catch logs it.
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fuwujh.substring(_haomaindex,_haomaindex+1)+".mp3");
_mp.Play();
_haomaindex = (int) (_haomaindex+1);
// Disabled right after Play so that only MP_Complete can schedule the next digit.
_timer4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}
}
