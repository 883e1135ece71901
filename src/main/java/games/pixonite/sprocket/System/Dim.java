/*
 * Holds a row and column count. The single-argument form uses the same count for both.
 */
package games.pixonite.sprocket.System;

public class Dim
{
  int rows;
  int columns;
  public Dim(int rows, int columns)
  {
    this.rows = rows;
    this.columns = columns;
  }
  public Dim(int both)
  {
    rows = both;
    columns = both;
  }
}
