/*
 * Shows the arrow_left_bottom_top drawable. createPath decodes it once per instance at one cell's
 * size and returns an empty closed path. draw scales the bitmap into a bitmapSize square. Outside
 * mode 2 the corner moves one cell right and one cell down.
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

public class ArrowLeftBottomTop extends ArrowBase 
{
	public ArrowLeftBottomTop(Renderer board,int cellSize, int column, int row,int mode) {
		super(board,cellSize, column, row,mode);
	}

	@Override
	protected Path createPath(int cellSize) 
	{
		
		Path path = new Path();
		if (bitmap == null)
		{
			bitmap = BitmapFactory.decodeResource(MainActivity.appContext.getResources(), R.drawable.arrow_left_bottom_top);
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
		// Outside mode 2 the marker moves one column right: column 3 at cellSize 40 gives 160, and
		// mode 2 gives 120.
		return cellSize * (column+xDelta);

	}

	@Override
	protected int computeY(int column, int row, int cellSize)
	{
		int yDelta = mode==2 ? 0 : 1;
		// Outside mode 2 the marker moves one row down: row 2 gives 120 instead of 80.
		return cellSize * (row+yDelta);
	}

}
