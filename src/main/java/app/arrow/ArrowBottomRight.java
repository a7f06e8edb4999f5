/*
 * Shows the arrow_bottom_right drawable. createPath decodes it at one cell's size and returns an
 * empty closed path. draw stretches the bitmap into a bitmapSize square at the pixel position that
 * computeX and computeY supply through ArrowBase.render.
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

public class ArrowBottomRight extends ArrowBase 
{
	public ArrowBottomRight(Renderer board,int cellSize, int column, int row,int mode) {
		super(board,cellSize, column, row,mode);
	}

	@Override
	protected Path createPath(int cellSize) 
	{
		Path path = new Path();
		// This runs from the ArrowBase constructor while bitmap is still null, so each instance
		// decodes its own copy.
		if (bitmap == null)
		{
			bitmap = BitmapFactory.decodeResource(MainActivity.appContext.getResources(), R.drawable.arrow_bottom_right);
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
		// The centring term is zero because bitmapSize equals cellSize, so column 3 at cellSize 40
		// gives 120 in any mode.
		return (int)(column * cellSize + cellSize/2-bitmapSize/2);

	}

	@Override
	protected int computeY(int column, int row, int cellSize)
	{
		// Outside mode 2 the marker drops one row: row 2 at cellSize 40 gives 120 instead of 80.
		int yDelta = mode == 2?0:1;
		return cellSize * (row+yDelta);
	}
}
