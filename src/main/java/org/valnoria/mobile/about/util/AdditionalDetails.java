/*
 * A serializable ArrayList built as a copy of a given list, whose lookup and removal methods act
 * only on kotlin Pair arguments. Any other argument, including null, gives false or -1 without
 * searching, even if such an element was stored.
 */
package org.valnoria.mobile.about.util;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Pair;

public final class AdditionalDetails extends ArrayList implements Serializable {
   /**
    * Copies the elements of list, so later changes to list do not reach this one.
    */
   public AdditionalDetails(ArrayList list) {
      super(list);
   }

   @Override
   public final boolean contains(Object element) {
      if (element instanceof Pair) {
         return super.contains((Pair)element);
      } else {
         return false;
      }
   }

   @Override
   public final int indexOf(Object element) {
      if (element instanceof Pair) {
         return super.indexOf((Pair)element);
      } else {
         return -1;
      }
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (element instanceof Pair) {
         return super.lastIndexOf((Pair)element);
      } else {
         return -1;
      }
   }

   @Override
   public final boolean remove(Object element) {
      if (element instanceof Pair) {
         return super.remove((Pair)element);
      } else {
         return false;
      }
   }
}
