/*
 * Shows the arrow_left_bottom drawable. createPath decodes it and sizes it to one cell, returning
 * an empty closed path. draw scales the bitmap into that square. The marker is shifted one cell
 * left unless mode is 2, and it stays vertically centred in its row.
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

public class ArrowLeftBottom extends ArrowBase 
{
	public ArrowLeftBottom(Renderer board,int cellSize, int column, int row,int mode) {
		super(board,cellSize, column, row,mode);
	}

	@Override
	protected Path createPath(int cellSize) 
	{
		Path path = new Path();
		if (bitmap == null)
		{
			bitmap = BitmapFactory.decodeResource(MainActivity.appContext.getResources(), R.drawable.arrow_left_bottom);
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
		int xDelta = mode == 2?0:-1;
		// Outside mode 2 the marker steps one column left: column 3 at cellSize 40 gives 80, and
		// mode 2 gives 120.
		return cellSize * (column+xDelta) + cellSize-bitmapSize;

	}

	@Override
	protected int computeY(int column, int row, int cellSize)
	{
		int yDelta = mode == 2 ? 0 : 0;
		// Mode plays no part here. The centring offset is zero since bitmapSize equals cellSize,
		// so row 2 at cellSize 40 gives 80.
		return row * cellSize + (cellSize/2-bitmapSize/2);
	}
}
