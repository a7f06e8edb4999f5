/*
 * Shows the arrow_top_right drawable in a one-cell square. createPath loads the bitmap during
 * ArrowBase construction, and draw stretches it to bitmapSize. The marker stays horizontally
 * centred in its column and moves one row up unless mode is 2.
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

public class ArrowTopRight extends ArrowBase 
{
	public ArrowTopRight(Renderer board,int cellSize, int column, int row,int mode) {
		super(board,cellSize, column, row,mode);
	}

	@Override
	protected Path createPath(int cellSize) 
	{
		Path path = new Path();
		if (bitmap == null)
		{
			bitmap = BitmapFactory.decodeResource(MainActivity.appContext.getResources(), R.drawable.arrow_top_right);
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
		int xDelta = mode == 2?0:0;
		// Mode is ignored here. The centring term is zero, so column 3 at cellSize 40 gives 120.
		return column * cellSize + (cellSize/2-bitmapSize/2);

	}

	@Override
	protected int computeY(int column, int row, int cellSize)
	{
		int yDelta = mode == 2 ? 0 : -1;
		// Outside mode 2 the marker moves one row up: row 2 at cellSize 40 gives 40 instead of 80.
		return cellSize * (row+yDelta) + cellSize-bitmapSize;
	}
}
