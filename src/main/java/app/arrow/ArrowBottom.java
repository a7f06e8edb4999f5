/*
 * Shows the arrow_bottom drawable as a marker. createPath decodes it, sets bitmapSize to one cell
 * and returns a closed path with no segments. draw then scales the bitmap into a bitmapSize square
 * at the position ArrowBase.render derives from computeX and computeY.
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

public class ArrowBottom extends ArrowBase {
	
	public ArrowBottom(Renderer board,int cellSize, int column, int row, int mode) {
		super(board,cellSize, column, row,mode);
	}
	
	@Override
	protected Path createPath(int cellSize) 
	{
		int delta = 	cellSize / 10;
		
		Path path = new Path();
		if (bitmap == null)
		{
			bitmap = BitmapFactory.decodeResource(MainActivity.appContext.getResources(), R.drawable.arrow_bottom);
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
		// A null source rectangle scales the whole bitmap into the destination square.
		canvas.drawBitmap(bitmap, null, rect, bitmapPaint);
	}

	@Override
	protected int computeX(int column, int row, int cellSize)
	{
		int xDelta = mode==2 ? 0 : 0;
		// bitmapSize equals cellSize, so the centring term is zero and x is the same in every
		// mode: column 3 at cellSize 40 gives 120.
		return column * cellSize + (cellSize/2-bitmapSize/2);

	}

	@Override
	protected int computeY(int column, int row, int cellSize)
	{
		// Mode 2 keeps the row, and any other mode moves the marker one cell down: row 2 at
		// cellSize 40 gives 80 or 120.
		int yDelta = mode==2 ? 0 : 1;
		return cellSize * (row+yDelta);
	}
}
