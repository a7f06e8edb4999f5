/*
 * Base for arrow markers placed on a grid of square cells: the constructor asks the subclass for a
 * path, and the subclass also loads its bitmap there. render turns column, row and cellSize into
 * pixels through the subclass's computeX and computeY, draws the path at that spot and then calls
 * the subclass draw with the same position.
 */
package app.arrow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import puzzle.Renderer;

abstract public class  ArrowBase
{
	
	public static int[] colors;
	
	private float alpha = 1f;
	

	public int cellSize;
	public int bitmapSize;
	
	private int column;
	private int row;
	private Renderer board;
	private Path path;
	private Paint pathPaint;
	
	public Paint bitmapPaint;
	public Bitmap bitmap;
	
	public int mode;
	
	public ArrowBase(Renderer board,int cellSize,int column, int row, int mode)
	{
		this(board,cellSize,column, row, createPaint(),mode);
	
	}
	
	public ArrowBase(Renderer board, int cellSize,int column, int row, Paint cellPaint,int mode)
	{
		this.board = board;
		this.cellSize = cellSize;
		this.column = column;
		this.row = row;
		// createPath runs here, before any subclass constructor body, and subclasses set bitmap,
		// bitmapPaint and bitmapSize inside it, so computeX and computeY can read bitmapSize
		// later.
		this.path = createPath(cellSize);
		this.pathPaint = cellPaint;
		this.mode = mode;
		// colors is static, so building any arrow resets the array shared by all of them to six
		// defaultColor entries.
		colors = new int[]{defaultColor,defaultColor,defaultColor,defaultColor,defaultColor,defaultColor};
	}
	
	public float getAlpha() 
	{
		return alpha;
	}

	abstract protected Path createPath(int cellSize);
	abstract protected int computeX(int column, int row, int cellSize);
	abstract protected int computeY(int column, int row, int cellSize);

	abstract public void draw(Canvas canvas, int x, int y, float scaleCoef);

	public static int defaultColor = Color.BLACK;
	
	private static Paint createPaint() 
	{
		Paint result = new Paint();
		result.setColor(Color.BLACK);
		return result;
	}


	public void render(Canvas canvas) 
	{
		float x = computeX(column, row, cellSize);
		float y = computeY(column, row, cellSize);
		// alpha starts at 1, giving 255, fully opaque.
		pathPaint.setAlpha((int) (255f * getAlpha()));
		path.offset(x, y);
		canvas.drawPath(path, pathPaint);
		// Undoing the offset leaves the path at the origin, so the next render shifts it from zero
		// again instead of adding to the old offset.
		path.offset(-x, -y);
		draw(canvas,(int)x,(int)y,1f);

	}


}
