package co.normetec.swips.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import co.normetec.swips.R;
import co.normetec.swips.utils.UtilFuncs;

import com.crashlytics.android.Crashlytics;

/**
 * ThreeColoredRingView class is used to create a ring that filled red, blue, or gray dependent on the corresponding teams win, draw, or loss.
 */
public class ThreeColoredRingView extends View {

    //initialize game possibilities
    private static final int WIN = 0;
    private static final int DRAW = 1;
    private static final int LOSS = 2;

    //initialize number of wins, draws, and losses
    int mNumWins, mNumDraws, mNumLosses;
    //initialize stroke and rectangle side length
    float mStrokeWidth, mRectSide;

    /**
     * Calls super and initializes views
     */
    public ThreeColoredRingView(Context context, int wins, int draws, int losses, float side, float strokeWidth) {
        super(context);

        //initialize values
        mNumWins = wins;
        mNumDraws = draws;
        mNumLosses = losses;
        mStrokeWidth = strokeWidth;
        mRectSide = side;

    }

    /**
     * Draws the canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // A failure while drawing is reported to Crashlytics and leaves the ring undrawn.
        try {
            //total number of outcomes total
            int numTotalGames = mNumWins + mNumDraws + mNumLosses;

            //if there's more than zero games
            if (numTotalGames > 0) {

                //get the rectangle values corresponding to the width of the stroke of the rectangle size
                RectF rectF = new RectF(mStrokeWidth / 2,
                        mStrokeWidth / 2,
                        mRectSide + mStrokeWidth / 2f,
                        mRectSide + mStrokeWidth / 2);

                //identify paint based on the type
                Paint pWin = paintForCertainType(WIN);
                Paint pDraw = paintForCertainType(DRAW);
                Paint pLoss = paintForCertainType(LOSS);

                //draw the arcs corresponding to the wins, draws, and losses
                canvas.drawArc(rectF, -90, mNumWins * 360f / numTotalGames, false, pWin);
                canvas.drawArc(rectF, -90 + mNumWins * 360f / numTotalGames, mNumDraws * 360f / numTotalGames, false, pDraw);
                canvas.drawArc(rectF, -90 + (mNumWins + mNumDraws) * 360f / numTotalGames, mNumLosses * 360f / numTotalGames, false, pLoss);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Returns the paint colored according to the game outcome type
     */
    private Paint paintForCertainType(int type) {

        // A new Paint is created on each call, three per draw.
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(mStrokeWidth);
        p.setAntiAlias(true);
        switch (type) {
            case DRAW:
                p.setColor(UtilFuncs.getColorFromContext(getContext(), R.color.normetec_blue_away));
                break;
            case LOSS:
                p.setColor(UtilFuncs.getColorFromContext(getContext(), R.color.normetec_grey_text));
                break;
            case WIN:
            // Any unrecognised type is drawn in the win colour.
            default:
                p.setColor(UtilFuncs.getColorFromContext(getContext(), R.color.normetec_red));
                break;
        }

        return p;
    }

}
