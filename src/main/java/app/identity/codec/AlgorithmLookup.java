/*
 * Finds an algorithm entry by name, falling back to an identifier lookup, and copies its domain,
 * generator, order, cofactor and seed into a new AlgorithmInfo under the given name. It returns
 * null when neither lookup finds an entry or when building the identifier throws
 * IllegalArgumentException.
 */
package app.identity.codec;

import app.util2.JsonUtils;
import registry.AlgorithmRegistry;

import params.AlgorithmEntry;

import support.AlgorithmInfo;

public class AlgorithmLookup
{
  public static AlgorithmInfo findAlgorithm(String name)
  {
    AlgorithmEntry entry = AlgorithmRegistry.byName(name);
    if (entry == null) {
      // Fall back to treating the name as an identifier.
      try
      {
        entry = AlgorithmRegistry.byIdentifier(new JsonUtils(name));
      }
      catch (IllegalArgumentException e)
      {
        return null;
      }
    }
    if (entry == null) {
      return null;
    }
    return new AlgorithmInfo(name, entry.getDomain(), entry.getGenerator(), entry.getOrder(), entry.getCofactor(), entry.getSeed());
  }
}
