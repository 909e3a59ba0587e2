/*
 * forScale picks a curve for a font scale between 1.0 and the last scaleTable entry. An exact
 * table match uses that DP row, and a scale between entries blends the two rows around it
 * linearly, treating the plain SP row as the row for 1.0. Any scale outside that range gives null.
 * Each ScaleCurve pairs the SP inputs with the chosen outputs.
 */
package unnamed;

// The nonlinear font scaling curves of Android 14, by font scale; scales between two tables
// blend them, and scales outside the tables have no curve.
public final class FontScaleConverters {
    public static final float[] scaleTable = {1.15F, 1.3F, 1.5F, 1.8F, 2.0F};
    private static final float[] SP = {8.0F, 10.0F, 12.0F, 14.0F, 18.0F, 20.0F, 24.0F, 30.0F, 100.0F};
    private static final float[][] DP = {
        {9.2F, 11.5F, 13.8F, 16.4F, 19.8F, 21.8F, 25.2F, 30.0F, 100.0F},
        {10.4F, 13.0F, 15.6F, 18.8F, 21.6F, 23.6F, 26.4F, 30.0F, 100.0F},
        {12.0F, 15.0F, 18.0F, 22.0F, 24.0F, 26.0F, 28.0F, 30.0F, 100.0F},
        {14.4F, 18.0F, 21.6F, 24.4F, 27.6F, 30.8F, 32.8F, 34.8F, 100.0F},
        {16.0F, 20.0F, 24.0F, 26.0F, 30.0F, 34.0F, 36.0F, 38.0F, 100.0F}
    };

    private FontScaleConverters() {
    }

    public static ScaleCurve forScale(float fontScale) {
        if (fontScale < 1.0F || fontScale > scaleTable[scaleTable.length - 1]) {
            return null;
        }
        // A scale of exactly 1.0 gets a fraction of 0 against DP[0], which yields a curve that
        // maps each SP value to itself.
        float lowScale = 1.0F;
        float[] low = SP;
        for (int i = 0; i < scaleTable.length; i++) {
            // This is an exact float comparison, so only values equal to the table's constants
            // take this path; a nearby value is blended at a fraction close to 1 instead.
            if (fontScale == scaleTable[i]) {
                return new ScaleCurve(SP, DP[i]);
            }
            if (fontScale < scaleTable[i]) {
                // For 1.4, lowScale has reached 1.3 (row DP[1]) and i points at 1.5, so the
                // fraction is (1.4-1.3)/(1.5-1.3)=0.5 and the first entry is
                // 10.4+0.5*(12.0-10.4)=11.2.
                float fraction = (fontScale - lowScale) / (scaleTable[i] - lowScale);
                float[] blended = new float[SP.length];
                for (int j = 0; j < SP.length; j++) {
                    blended[j] = low[j] + fraction * (DP[i][j] - low[j]);
                }
                return new ScaleCurve(SP, blended);
            }
            lowScale = scaleTable[i];
            low = DP[i];
        }
        return null;
    }
}
