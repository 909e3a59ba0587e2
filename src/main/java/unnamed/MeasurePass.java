/*
 * Names four layout passes: measurement and placement, each also in a lookahead form.
 */
package unnamed;

public enum MeasurePass {
   LookaheadMeasurement,
   LookaheadPlacement,
   Measurement,
   Placement;
}
