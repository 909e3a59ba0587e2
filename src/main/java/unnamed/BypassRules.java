/*
 * Holds the bypass settings: a global enabled flag, a China-mainland flag and a list of per-prefix
 * rules. toMap turns them into nested maps. withRules validates and normalizes the rules and
 * returns a new BypassRules, or shows one shared error message and returns null. The rule list is
 * never changed in place; a successful check always yields a fresh instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BypassRules {
   public final boolean chinaMainland;
   public final boolean enabled;
   /**
    * Holds BypassRule items, each with a prefix string and an enabled flag.
    */
   public final List rules;

   public BypassRules(boolean enabled, List rules, boolean chinaMainland) {
      this.enabled = enabled;
      this.rules = rules;
      this.chinaMainland = chinaMainland;
   }

   /**
    * Produces keys "enabled", "chinaMainland" and "rules", where "rules" is a list with one
    * prefix/enabled map per rule, in list order.
    */
   public final Map toMap() {
      KeyValue[] pairs = new KeyValue[]{new KeyValue("enabled", this.enabled), new KeyValue("chinaMainland", this.chinaMainland)};
      Iterable ruleItems = this.rules;
      ArrayList ruleMaps = new ArrayList(CollectionUtils.sizeOrDefault(ruleItems, 10));

      for(Object item : ruleItems) {
         String prefix = ((BypassRule)item).prefix;
         boolean ruleEnabled = ((BypassRule)item).enabled;
         ruleMaps.add(MapUtils.mapOf(new KeyValue[]{new KeyValue("prefix", prefix), new KeyValue("enabled", ruleEnabled)}));
      }

      return MapUtils.mapOf(new KeyValue[]{pairs[0], pairs[1], new KeyValue("rules", ruleMaps)});
   }

   /**
    * Rejects the whole set at the first problem found. The problems are more than 32 rules, a
    * prefix that is too short, overlap with a special range, overlap with a reserved address (only
    * when both this set and the rule are enabled), or a duplicate. A set of 33 rules fails at
    * once, before any prefix is parsed.
    */
   public final BypassRules withRules(List reservedAddresses) {
      List currentRules = this.rules;
      if (currentRules.size() <= 32) {
         // These fixed ranges apply even when the set is disabled, unlike the caller's reserved
         // addresses.
         Iterable specialRanges = Arrays.asList(new String[]{"0.0.0.0/8", "127.0.0.0/8", "169.254.0.0/16", "224.0.0.0/3",
               "10.77.0.0/24", "::/96", "fe80::/10", "ff00::/8", "fd77:6470::/120"});
         ArrayList specialSubnets = new ArrayList(CollectionUtils.sizeOrDefault(specialRanges, 10));
         for(String range : (Iterable<String>)specialRanges) {
            specialSubnets.add(Subnet.parse(range));
         }

         // Every reserved address is parsed up front, even if no rule ends up being checked
         // against it.
         ArrayList reservedSubnets = new ArrayList(CollectionUtils.sizeOrDefault(reservedAddresses, 10));
         Iterator addressIterator = reservedAddresses.iterator();
         while(addressIterator.hasNext()) {
            reservedSubnets.add(Subnet.parse((String)addressIterator.next()));
         }

         // Holds the normalized "address/length" strings already accepted, so two rules that write
         // the same subnet differently are caught.
         HashSet seen = new HashSet();
         ArrayList normalizedRules = new ArrayList(CollectionUtils.sizeOrDefault(currentRules, 10));
         Iterator ruleIterator = currentRules.iterator();
         while(true) {
            boolean hasNext = ruleIterator.hasNext();
            boolean isEnabled = this.enabled;
            if (!hasNext) {
               // Reached once every rule has passed; the result keeps the original flags and holds
               // only normalized rules.
               return new BypassRules(isEnabled, normalizedRules, this.chinaMainland);
            }

            BypassRule rule = (BypassRule)ruleIterator.next();
            String prefix = rule.prefix;
            boolean ruleEnabled = rule.enabled;
            Subnet subnet = Subnet.parse(prefix);
            int prefixLength = subnet.prefixLength;
            // IPv4 rules need at least /8, IPv6 rules at least /16
            if (prefixLength < (subnet.bitLength == 32 ? 8 : 16)) {
               break;
            }

            boolean empty = specialSubnets.isEmpty();
            int index = 0;
            if (!empty) {
               int size = specialSubnets.size();
               int specialIndex = 0;
               while(specialIndex < size) {
                  Object item = specialSubnets.get(specialIndex);
                  specialIndex++;
                  Subnet special = (Subnet)item;
                  // Overlap is tested both ways, so a rule fails whether it lies inside a special
                  // range or covers one.
                  if (special.contains(subnet) || subnet.contains(special)) {
                     ErrorMessages.show("Invalid bypass rules. Use up to 32 IP addresses or subnets; tunnel, DNS and special addresses cannot be excluded.");
                     return null;
                  }
               }
            }

            // Disabled rules, or a disabled set, may still overlap reserved addresses; only the
            // special ranges are enforced for them.
            if (isEnabled && ruleEnabled && !reservedSubnets.isEmpty()) {
               int size = reservedSubnets.size();
               while(index < size) {
                  Object item = reservedSubnets.get(index);
                  index++;
                  Subnet reserved = (Subnet)item;
                  if (reserved.contains(subnet) || subnet.contains(reserved)) {
                     ErrorMessages.show("Invalid bypass rules. Use up to 32 IP addresses or subnets; tunnel, DNS and special addresses cannot be excluded.");
                     return null;
                  }
               }
            }

            // The rule is rebuilt from the parsed subnet, so the stored prefix takes the form
            // address() plus "/" plus the length.
            String normalized = subnet.address() + "/" + prefixLength;
            if (!seen.add(normalized)) {
               ErrorMessages.show("Invalid bypass rules. Use up to 32 IP addresses or subnets; tunnel, DNS and special addresses cannot be excluded.");
               return null;
            }

            normalizedRules.add(new BypassRule(ruleEnabled, normalized));
         }

         // Only the prefix-length break reaches this point.
         ErrorMessages.show("Invalid bypass rules. Use up to 32 IP addresses or subnets; tunnel, DNS and special addresses cannot be excluded.");
         return null;
      }

      ErrorMessages.show("Invalid bypass rules. Use up to 32 IP addresses or subnets; tunnel, DNS and special addresses cannot be excluded.");
      return null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BypassRules)) {
         return false;
      } else {
         BypassRules that = (BypassRules)other;
         if (this.enabled != that.enabled) {
            return false;
         } else if (!EqualityUtils.areEqual(this.rules, that.rules)) {
            return false;
         } else {
            return this.chinaMainland == that.chinaMainland;
         }
      }
   }

   @Override
   public int hashCode() {
      // Computes (hash(enabled) * 31 + rules.hashCode()) * 31 + hash(chinaMainland), using the
      // same three fields as equals.
      int result = (Boolean.hashCode(this.enabled) * 31 + this.rules.hashCode()) * 31;
      return Boolean.hashCode(this.chinaMainland) + result;
   }

   @Override
   public String toString() {
      return new StringBuilder("BypassRules(enabled=").append(this.enabled).append(", rules=").append(this.rules)
            .append(", chinaMainland=").append(this.chinaMainland).append(")").toString();
   }

   /**
    * Both flags start false; when bit 2 of mask is set the given rules are dropped, so mask 3
    * gives 3 & 2 = 2 and an empty list.
    */
   public BypassRules(int mask, List rules) {
      this(false, (mask & 2) != 0 ? Collections.emptyList() : rules, false);
   }
}
