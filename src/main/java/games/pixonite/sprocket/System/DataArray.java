/*
 * Wraps an org.json JSONArray, either handed in or parsed from a UTF-8 asset file, and reads it by
 * index. Scalar getters return 0, 0.0, an empty string or false on any exception. getObject and
 * getArray print the stack trace and return null. Nested values come back wrapped as DataObject or
 * DataArray, so mixed JSON can be walked with these two types.
 */
package games.pixonite.sprocket.System;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataArray
{
  JSONArray data;

  DataArray(JSONArray data)
  {
    this.data = data;
  }

  DataArray(Relic relic, String fileName)
  {
    try
    {
      InputStream inputStream = relic.context().getAssets().open(fileName);
      // The buffer is sized from available() and filled by a single read before it is decoded as
      // UTF-8.
      int bytes = inputStream.available();
      byte[] buffer = new byte[bytes];
      inputStream.read(buffer);
      inputStream.close();
      String string = new String(buffer, "UTF-8");
      data = new JSONArray(string);
    }
    catch(Exception e)
    {
      // On any failure the trace is printed and data stays null, so the typed getters fall back to
      // their defaults.
      e.printStackTrace();
    }
  }

  int getInt(int index)
  {
    try
    {
      return data.getInt(index);
    }
    catch(Exception e)
    {
      return 0;
    }
  }
  float getFloat(int index)
  {
    try
    {
      // The double is narrowed to float, so any precision beyond float is dropped.
      return (float) data.getDouble(index);
    }
    catch(Exception e)
    {
      return 0.0f;
    }
  }
  double getDouble(int index)
  {
    try
    {
      return data.getDouble(index);
    }
    catch(Exception e)
    {
      return 0.0;
    }
  }
  String getString(int index)
  {
    try
    {
      return data.getString(index);
    }
    catch(Exception e)
    {
      return "";
    }
  }
  boolean getBool(int index)
  {
    try
    {
      return data.getBoolean(index);
    }
    catch(Exception e)
    {
      return false;
    }
  }
  DataObject getObject(int index)
  {
    try
    {
      JSONObject object = data.getJSONObject(index);
      // Wraps the nested object so the caller can go on reading it with keyed getters.
      return new DataObject(object);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  DataArray getArray(int index)
  {
    try
    {
      JSONArray array = data.getJSONArray(index);
      return new DataArray(array);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Returns the element count of the wrapped array.
   */
  public int count() {return data.length();}
}
