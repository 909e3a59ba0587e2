/*
 * Returns the shared ShippingAddressParametersSerializer instance as the serializer.
 */
package unnamed;

public final class ShippingAddressParametersCompanion {
   
   public final SerializationStrategyBase serializer() {
      return ShippingAddressParametersSerializer.INSTANCE;
   }
}
