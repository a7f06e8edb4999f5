/*
 * Shows the arrow_right drawable in a one-cell square. createPath loads the bitmap during
 * ArrowBase construction, and draw scales it to bitmapSize. Unless mode is 2 it moves one cell
 * right, and it stays vertically centred in its row.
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

public class ArrowRight extends ArrowBase 
{
	public ArrowRight(Renderer board,int cellSize, int column, int row,int mode) {
		super(board,cellSize, column, row,mode);
	}

	@Override
	protected Path createPath(int cellSize) 
	{
		int delta = 	cellSize / 10;
		
		Path path = new Path();
		// This runs from the base constructor while bitmap is still null, so the resource is
		// decoded for every new instance.
		if (bitmap == null)
		{
			bitmap = BitmapFactory.decodeResource(MainActivity.appContext.getResources(), R.drawable.arrow_right);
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
		// Outside mode 2 the marker moves one column right: column 3 at cellSize 40 gives 160
		// rather than 120.
		return cellSize * (column+xDelta);

	}

	@Override
	protected int computeY(int column, int row, int cellSize)
	{
		int yDelta = mode==2 ? 0 : 0;
		// The centring offset is zero because bitmapSize equals cellSize, so row 2 gives 80
		// whatever the mode.
		return row * cellSize + (cellSize/2-bitmapSize/2);
	}

}
