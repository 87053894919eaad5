package selteno.com;

import anywheresoftware.b4a.BA;

/**
 * Code module shared by the screens and the service: settings, the database, the HTTP objects, the
 * last draw, the combining screen's saved state, the notice and the number format.
 */
public class fun {
/**
 * State of frmpingjie, kept while the process lives so that a new instance shows it again.
 */
public static anywheresoftware.b4a.objects.collections.Map _mappingjie = null;
public static anywheresoftware.b4a.sql.SQL _conn = null;
public static ADR.stringdemo.stringfunctions _sf = null;
/**
 * Chosen lottery, 0 to 5, read from the setting 彩种.
 */
public static int _caizhongindex = 0;
/**
 * The app's server as host:port (setting 服务器) and as the URL that requests start with.
 */
public static String _serverip = "";
public static String _serverurl = "";
public static anywheresoftware.b4a.http.HttpClientWrapper _http = null;
public static anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _req = null;
public static anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output = null;
public static String _dangqianjianghao = "";
/**
 * Stored draws, newest first.
 */
public static anywheresoftware.b4a.objects.collections.List _tabledata = null;
public static anywheresoftware.b4a.objects.collections.Map _configmap = null;
/**
 * Removes the notice that _showtz1 posted.
 */
public static String  _cleartz1(BA _ba) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
_n.Cancel((int) (1));
return "";
}
/**
 * The numbers that the text holds, separated by single spaces: "12,34\n56" gives "12 34 56".
 */
public static String  _gethaomaformat(BA _ba,String _str) throws Exception{
_str = anywheresoftware.b4a.keywords.Common.Regex.Replace("[^0-9]+",_str," ");
return _str.trim();
}
/**
 * Reads the settings: those shipped in the assets, overridden by the file of the same name in the
 * internal folder when a run has written one.
 */
public static String  _loadconfigmap(BA _ba) throws Exception{
_configmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"config.txt");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"config.txt")) { 
anywheresoftware.b4a.keywords.Common.File.ReadMap2(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"config.txt",_configmap);};
_caizhongindex = (int)(BA.ObjectToNumber(_configmap.Get((Object)("彩种"))));
_serverip = BA.ObjectToString(_configmap.Get((Object)("服务器")));
_serverurl = "http://"+_serverip;
return "";
}
/**
 * Opens the database in the internal folder. A new one gets its tables, and the sets that the
 * combining screen selects from: every four-digit number 0000-9999 and every five-digit number
 * 00000-99999.
 */
public static String  _opendatabase(BA _ba) throws Exception{
_conn.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"selteno.db",anywheresoftware.b4a.keywords.Common.True);
_conn.ExecNonQuery("CREATE TABLE IF NOT EXISTS 开奖表(日期 TEXT,期号 TEXT,期数 INTEGER,开奖号 TEXT)");
_conn.ExecNonQuery("CREATE TABLE IF NOT EXISTS 四星号(号码 TEXT PRIMARY KEY)");
_conn.ExecNonQuery("CREATE TABLE IF NOT EXISTS 五星号(号码 TEXT PRIMARY KEY)");
_conn.ExecNonQuery2("INSERT INTO 四星号 WITH RECURSIVE n(x) AS (SELECT 0 UNION ALL SELECT x+1 FROM n WHERE x<?) SELECT printf(?,x) FROM n WHERE NOT EXISTS (SELECT 1 FROM 四星号)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(9999),(Object)("%04d")}));
_conn.ExecNonQuery2("INSERT INTO 五星号 WITH RECURSIVE n(x) AS (SELECT 0 UNION ALL SELECT x+1 FROM n WHERE x<?) SELECT printf(?,x) FROM n WHERE NOT EXISTS (SELECT 1 FROM 五星号)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(99999),(Object)("%05d")}));
return "";
}
public static String  _outputtostr(BA _ba,anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out,String _charset) throws Exception{
byte[] _b = null;
_b = _out.ToBytesArray();
return anywheresoftware.b4a.keywords.Common.BytesToString(_b,(int) (0),_b.length,_charset);
}
public static String  _process_globals() throws Exception{
_mappingjie = new anywheresoftware.b4a.objects.collections.Map();
_conn = new anywheresoftware.b4a.sql.SQL();
_sf = new ADR.stringdemo.stringfunctions();
_caizhongindex = 0;
_serverip = "";
_serverurl = "";
_http = new anywheresoftware.b4a.http.HttpClientWrapper();
_req = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_dangqianjianghao = "";
_tabledata = new anywheresoftware.b4a.objects.collections.List();
_tabledata.Initialize();
_configmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Posts the notice with the text; tapping it opens the given activity. The flag asks for the
 * notification sound.
 */
public static String  _showtz1(BA _ba,boolean _sound,String _text,Object _activity) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
_n.setIcon("icon");
_n.setSound(_sound);
_n.SetInfo(_ba,anywheresoftware.b4a.keywords.Common.Application.getLabelName(),_text,_activity);
_n.Notify((int) (1));
return "";
}
}
