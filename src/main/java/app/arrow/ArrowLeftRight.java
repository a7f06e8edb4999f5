/*
 * Shows the arrow_left_right drawable in a one-cell square. createPath loads the bitmap during
 * ArrowBase construction, and draw stretches it into place. Horizontally it moves one cell left
 * unless mode is 2. Vertically it stays centred in its row in every mode.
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

public class ArrowLeftRight extends ArrowBase
{
	public ArrowLeftRight(Renderer board,int cellSize, int column, int row,int mode) {
		super(board,cellSize, column,row,mode);
	}
	
	@Override
	protected Path createPath(int cellSize) 
	{
		Path path = new Path();
		if (bitmap == null)
		{
			bitmap = BitmapFactory.decodeResource(MainActivity.appContext.getResources(), R.drawable.arrow_left_right);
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
		// With a null source rectangle the entire bitmap is scaled to fit rect.
		canvas.drawBitmap(bitmap, null, rect, bitmapPaint);
	}

	@Override
	protected int computeX(int column, int row, int cellSize) 
	{
		int xDelta = mode==2 ? 0 : -1;
		// Outside mode 2 the marker moves one column left: column 3 at cellSize 40 gives 80
		// instead of 120.
		return cellSize * (column+xDelta);
	}
	
	@Override
	protected int computeY(int column, int row, int cellSize) 
	{
		int yDelta = mode==2 ? 0 : 0;
		// Mode is ignored here. The centring term is zero since bitmapSize equals cellSize, so row
		// 2 gives 80.
		return row * cellSize + (cellSize/2-bitmapSize/2);
	}
}
