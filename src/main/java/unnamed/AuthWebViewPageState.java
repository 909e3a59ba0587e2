/*
 * Plain mutable holder with public fields and no behaviour; callers change the fields in place.
 */
package unnamed;

// A web page's state: g whether it was shown, z its referer, n its content.
public final class AuthWebViewPageState {
    public boolean g;
    public String z;
    public Object n;
}
