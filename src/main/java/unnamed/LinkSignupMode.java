/*
 * A plain enum with no data; LinkMandateItem and LinkSignupItem each store one of its values.
 */
package unnamed;

/** Where the Link sign-up shows in the card form: beside the save checkbox or in its place. */
public enum LinkSignupMode {
    AlongsideSaveForFutureUse,
    InsteadOfSaveForFutureUse
}
