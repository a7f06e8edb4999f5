/*
 * Shows the arrow_bottom_right_top drawable in a one-cell square. createPath loads the bitmap and
 * sets bitmapSize during ArrowBase construction, and draw stretches it into a square. computeX and
 * computeY give the top-left corner, shifted left and down by one cell unless mode is 2.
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

public class ArrowBottomRightTop extends ArrowBase 
{
	public ArrowBottomRightTop(Renderer board,int cellSize, int column, int row,int mode) {
		super(board,cellSize, column, row,mode);
	}

	@Override
	protected Path createPath(int cellSize) 
	{
		Path path = new Path();
		if (bitmap == null)
		{
			bitmap = BitmapFactory.decodeResource(MainActivity.appContext.getResources(), R.drawable.arrow_bottom_right_top);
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
		// Outside mode 2 the marker moves one cell left, and cellSize-bitmapSize is zero: column 3
		// at cellSize 40 gives 80, or 120 in mode 2.
		int xDelta = mode == 2?0:-1;
		return cellSize * (column+xDelta) + cellSize-bitmapSize;

	}

	@Override
	protected int computeY(int column, int row, int cellSize)
	{
		// Outside mode 2 the marker moves one cell down: row 2 gives 120 rather than 80.
		int yDelta = mode == 2?0:1;
		return cellSize * (row+yDelta) + cellSize-bitmapSize;
	}
}
