/*
 * Shows the arrow_left_bottom_right drawable in a one-cell square. createPath loads the bitmap
 * during ArrowBase construction, and draw scales it into place. Unless mode is 2, the position
 * moves one column left and one row down.
 */
package app.arrow;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import talnetia.scanwordos.MainActivity;
import talnetia.scanwordos.R;
import puzzle.Renderer;

public class ArrowLeftBottomRight extends ArrowBase 
{
	public ArrowLeftBottomRight(Renderer board, int cellSize, int column, int row,int mode) {
		super(board, cellSize, column, row, mode);
	}

	@Override
	protected Path createPath(int cellSize) 
	{
		Path path = new Path();
		if (bitmap == null)
		{
			bitmap = BitmapFactory.decodeResource(MainActivity.appContext.getResources(), R.drawable.arrow_left_bottom_right);
			bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			bitmapSize = cellSize;
		}
		path.close();

		return path;
	}

	@Override
	public void draw(Canvas canvas, int x, int y, float scaleCoef) 
	{
		Rect rect = new Rect(x, y, x+bitmapSize, y+bitmapSize);
		canvas.drawBitmap(bitmap, null, rect, bitmapPaint);
	}

	@Override
	protected int computeX(int column, int row, int cellSize)
	{
		// In mode 2 the marker keeps its column, and other modes use the one to the left.
		// cellSize-bitmapSize adds nothing, so column 3 at cellSize 40 gives 120 or 80.
		return (mode==2?column+0:column-1) * cellSize + cellSize-bitmapSize;
	}

	@Override
	protected int computeY(int column, int row, int cellSize)
	{
		// Other modes move the marker one row down: row 2 gives 80 in mode 2, otherwise 120.
		return (mode==2?row:row+1) * cellSize;
	}
}
