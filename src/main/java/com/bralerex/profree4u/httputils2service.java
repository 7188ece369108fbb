package com.bralerex.profree4u;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import anywheresoftware.b4a.objects.streams.File;

/** Runs each job's GET off the UI thread and then raises the job's jobdone; a bad address or a failed request ends as _success false. */
public class httputils2service {
private static ExecutorService _pool = null;
public static String  _process_globals() throws Exception{
_pool = Executors.newCachedThreadPool();
return "";
}
public static void  _submitjob(final httpjob _job,final String _link) throws Exception{
_pool.execute(() -> {
try {
HttpURLConnection _connection = (HttpURLConnection) new URL(_link).openConnection();
_connection.setConnectTimeout(30000);
_connection.setReadTimeout(30000);
if (_connection.getResponseCode() >= 300) {
throw new java.io.IOException("HTTP " + _connection.getResponseCode() + " " + _link);
}
ByteArrayOutputStream _out = new ByteArrayOutputStream();
File.Copy2(_connection.getInputStream(),_out);
_job._reply = _out.toByteArray();
_job._success = true;
} catch (Exception e) {
_job._success = false;
}
_job.ba.raiseEventFromDifferentThread(_job,null,0,"jobdone",false,new Object[] {_job});
});
}
}
