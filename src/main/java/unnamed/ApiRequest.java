/*
 * Describes one API call: method, url, params, request options, API version and idempotency key.
 * The constructor turns non-null params into one "&"-joined string, using copyWithoutNulls,
 * flattenMap and CollectionJoiner. It gets its two header maps from a HeaderFactory built from the
 * options, version and key. GET and DELETE send that string as the URL query through getLabel and
 * getUrl, and writeTo writes it as bytes to a stream. equals and hashCode use only the six
 * constructor inputs, since every other field is derived from them.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiRequest extends ExportableSource {
   public final String apiVersion;
   public final ParamEntries body;
   public final String encodedParams;
   public final LinkedHashMap headers;
   public final HttpMethod method;
   public final String idempotencyKey;
   public final Map params;
   public final ClientConfig requestOptions;
   public final Map rawHeaders;
   public final String url;

   /**
    * url, requestOptions, apiVersion and idempotencyKey must be non-null, because getClass throws
    * a NullPointerException on null. params may be null, in which case it encodes to an empty
    * string.
    */
   public ApiRequest(HttpMethod method, String url, Map params, ClientConfig requestOptions, String apiVersion, String idempotencyKey) {
      url.getClass();
      requestOptions.getClass();
      apiVersion.getClass();
      idempotencyKey.getClass();
      this.method = method;
      this.url = url;
      this.params = params;
      this.requestOptions = requestOptions;
      this.apiVersion = apiVersion;
      this.idempotencyKey = idempotencyKey;
      String encoded;
      if (params != null) {
         encoded = CollectionJoiner.join(ComposeSupport.flattenMap(null, ComposeSupport.copyWithoutNulls(params)), "&", null, null, new FormatFunction(11), 30);
      } else {
         encoded = "";
      }

      this.encodedParams = encoded;
      HeaderFactory headerFactory = new HeaderFactory(requestOptions, apiVersion, idempotencyKey);
      this.body = EmptyParamEntries.INSTANCE;
      this.headers = headerFactory.buildHeaders();
      this.rawHeaders = headerFactory.postHeaders;
   }

   /**
    * Returns the map built by buildHeaders, not the params.
    */
   @Override
   public final Map getParameters() {
      return this.headers;
   }

   /**
    * Returns the HTTP method.
    */
   @Override
   public final HttpMethod getBody() {
      return this.method;
   }

   /**
    * Returns the factory's postHeaders map, which is read after buildHeaders has run.
    */
   @Override
   public final Map getHeaders() {
      return this.rawHeaders;
   }

   /**
    * Always returns the shared EmptyParamEntries instance.
    */
   @Override
   public final Iterable getEntries() {
      return this.body;
   }

   // GET and DELETE carry the encoded parameters in the query string.
   @Override
   public final String getLabel() {
      String url = this.url;
      HttpMethod get = HttpMethod.GET;
      HttpMethod method = this.method;
      if (get != method && HttpMethod.DELETE != method) {
         return url;
      } else {
         // Example: url "/v1/items" with params encoding to "limit=3" gives "/v1/items?limit=3". A
         // url that already holds "?" gets "&limit=3" instead.
         String query = this.encodedParams;
         String[] parts = new String[2];
         parts[0] = url;
         if (query.length() <= 0) {
            // An empty query becomes null, so filterNotNull drops it and the url comes back alone
            // with no trailing separator.
            query = null;
         }

         parts[1] = query;
         return CollectionJoiner.join(ArrayAccess.filterNotNull(parts), Strings.contains(url, "?") ? "&" : "?", null, null, null, 62);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         boolean same;
         if (other instanceof ApiRequest && this.method == ((ApiRequest)other).method && Equality.areEqual(this.url, ((ApiRequest)other).url) && Equality.areEqual(this.params, ((ApiRequest)other).params) && Equality.areEqual(this.requestOptions, ((ApiRequest)other).requestOptions) && Equality.areEqual(this.apiVersion, ((ApiRequest)other).apiVersion) && Equality.areEqual(this.idempotencyKey, ((ApiRequest)other).idempotencyKey)) {
            same = true;
         } else {
            same = false;
         }

         return same;
      } else {
         return true;
      }
   }

   @Override
   public final void writeTo(OutputStream stream) throws IOException, ApiClientException {
      byte[] bytes;
      try {
         // Keeps the checked catch below legal.
         if (false) {
            throw (UnsupportedEncodingException)null;
         }

         // Encodes the params in the Charsets.encoding charset. An UnsupportedEncodingException
         // becomes an ApiClientException that carries the charset name.
         bytes = this.encodedParams.getBytes(Charsets.encoding);
         bytes.getClass();
      } catch (UnsupportedEncodingException e) {
         throw new ApiClientException(0, 7, null, null, Formatter.concat("Unable to encode parameters to ", Charsets.encoding.name(), ". Please contact support@stripe.com for assistance."), e);
      }

      // The single write is flushed so the whole body leaves the stream's buffer.
      stream.write(bytes);
      stream.flush();
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier pattern over the same six fields that equals compares. Null params
      // add 0.
      int prefix = HashCombiner.mixString(this.method.hashCode() * 31, 31, this.url);
      Map params = this.params;
      int paramsHash;
      if (params == null) {
         paramsHash = 0;
      } else {
         paramsHash = params.hashCode();
      }

      int withParams = (prefix + paramsHash) * 31;
      int withVersion = HashCombiner.mixString((this.requestOptions.hashCode() + withParams) * 961, 31, this.apiVersion);
      return this.idempotencyKey.hashCode() + withVersion;
   }

   @Override
   public final String toString() {
      return Formatter.joinParts(this.method.value, " ", this.url);
   }

   // The address the request goes to (GET and DELETE with their query).
   public final String getUrl() {
      return getLabel();
   }
}
