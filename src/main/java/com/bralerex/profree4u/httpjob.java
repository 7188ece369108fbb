package com.bralerex.profree4u;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** One GET request, run by httputils2service; when it ends, jobdone is raised on the given BA with the job. */
public class httpjob {
public boolean _success = false;
public BA ba;
byte[] _reply = null;
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
return "";
}
public String  _download(String _link) throws Exception{
httputils2service._submitjob(this,_link);
return "";
}
public String  _getstring() throws Exception{
return new String(_reply,StandardCharsets.UTF_8);
}
public File.InputStreamWrapper  _getinputstream() throws Exception{
File.InputStreamWrapper _in = new File.InputStreamWrapper();
_in.setObject(new ByteArrayInputStream(_reply));
return _in;
}
public String  _release() throws Exception{
_reply = null;
return "";
}
}
