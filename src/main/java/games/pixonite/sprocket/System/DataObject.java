/*
 * Wraps an org.json JSONObject, either handed in or parsed from a UTF-8 asset file, and reads it
 * by key. Scalar getters return 0, 0.0, an empty string or false on a missing or mistyped key.
 * getObject and getArray print the trace and return null. Nested values are wrapped so objects and
 * arrays can be walked together, as ClipMap does.
 */
package games.pixonite.sprocket.System;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataObject
{
  JSONObject data;

  DataObject(JSONObject data)
  {
    this.data = data;
  }

  DataObject(Relic relic, String fileName)
  {
    try
    {
      InputStream inputStream = relic.context().getAssets().open(fileName);
      // The whole asset is read into a buffer sized by available() and parsed as one JSON object.
      int bytes = inputStream.available();
      byte[] buffer = new byte[bytes];
      inputStream.read(buffer);
      inputStream.close();
      String string = new String(buffer, "UTF-8");
      data = new JSONObject(string);
    }
    catch(Exception e)
    {
      // If opening or parsing fails, data stays null and the scalar getters return their defaults.
      e.printStackTrace();
    }
  }

  int getInt(String name)
  {
    try
    {
      return data.getInt(name);
    }
    catch(Exception e)
    {
      return 0;
    }
  }
  float getFloat(String name)
  {
    try
    {
      // Narrowed from double to float.
      return (float)data.getDouble(name);
    }
    catch(Exception e)
    {
      return 0.0f;
    }
  }
  double getDouble(String name)
  {
    try
    {
      return data.getDouble(name);
    }
    catch(Exception e)
    {
      return 0.0;
    }
  }
  String getString(String name)
  {
    try
    {
      return data.getString(name);
    }
    catch(Exception e)
    {
      return "";
    }
  }
  boolean getBool(String name)
  {
    try
    {
      return data.getBoolean(name);
    }
    catch(Exception e)
    {
      return false;
    }
  }
  DataObject getObject(String name)
  {
    try
    {
      JSONObject object = data.getJSONObject(name);
      // Wraps the child object so lookups can be chained, such as meta then size.
      return new DataObject(object);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  DataArray getArray(String name)
  {
    try
    {
      JSONArray array = data.getJSONArray(name);
      return new DataArray(array);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
}
