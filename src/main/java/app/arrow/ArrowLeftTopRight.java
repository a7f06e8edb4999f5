/*
 * Shows the arrow_left_top_right drawable, taking resources from MainActivity.instance rather than
 * appContext. createPath loads the bitmap at one cell's size and returns an empty closed path.
 * draw scales it into a square at a corner shifted one cell right and down unless mode is 2.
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

public class ArrowLeftTopRight extends ArrowBase 
{
	public ArrowLeftTopRight(Renderer board,int cellSize, int column, int row,int mode) {
		super(board,cellSize, column, row,mode);
	}

	@Override
	protected Path createPath(int cellSize) 
	{
		int delta = 	cellSize / 10;
		
		Path path = new Path();
		if (bitmap == null)
		{
			bitmap = BitmapFactory.decodeResource(MainActivity.instance.getResources(), R.drawable.arrow_left_top_right);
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
		int xDelta = mode==2 ? 0 : 1;
		// Outside mode 2 the marker moves one column right: column 3 at cellSize 40 gives 160, or
		// 120 in mode 2.
		return cellSize * (column+xDelta);

	}

	@Override
	protected int computeY(int column, int row, int cellSize)
	{
		int yDelta = mode==2 ? 0 : 1;
		// Outside mode 2 the marker moves one row down: row 2 at cellSize 40 gives 120, or 80 in
		// mode 2.
		return cellSize * (row+yDelta);
	}

}
