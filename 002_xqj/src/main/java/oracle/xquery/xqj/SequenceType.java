package oracle.xquery.xqj;

import javax.xml.xquery.XQItemType;
import javax.xml.xquery.XQSequenceType;

// This class implements the XQSequenceType interface. Hence this class 
// provides the implementation for the APIs that are required by 
// <code> XQSequenceType </code> interface.
public class SequenceType implements XQSequenceType
{
  // its basically constructed out of the Item Occurence and a reference to
  // an XQItemType instance.
  XQItemType        itemType ;
  /**
   * Codes handled here are 1 "?", 3 "*", 4 "+" and 5 for the empty sequence. Any other value adds
   * no suffix.
   */
  int                 itemOccurrence ;

  // Returns the item occurrence.
  public int getItemOccurrence()
  {
      return itemOccurrence ;
  }

  // Returns the item type.
  public XQItemType getItemType()
  {
      return itemType ;
  }

  // Constructs the string representation for this XQSequenceType. The returned
  // String uses the XQuery standard in its representation.
  public String toString()
  {
      StringBuffer sb ;

      if ( itemType != null ) {
          sb = new StringBuffer( itemType.toString() );
      } else {
          sb = new StringBuffer();
      }
      // For example, item type "xs:string" with occurrence 3 gives "xs:string*".
      if( itemOccurrence == OCC_ZERO_OR_ONE )      // zero or one
          sb.append( "?" );
      else if( itemOccurrence == OCC_EMPTY )       // empty sequence
          sb.append( "empty-sequence()" );

      if( itemOccurrence == OCC_ZERO_OR_MORE )     // zero or more
          sb.append("*");
      
      if( itemOccurrence == OCC_ONE_OR_MORE )      // one or more
          sb.append("+");
      return sb.toString();
  }

  /**
   * No item type is set; toString then gives only a suffix, or "empty-sequence()" for occurrence
   * 5.
   */
  public SequenceType( int itemOccur )
  {
      itemOccurrence = itemOccur ;
      itemType = null ;
  }

  public SequenceType( XQItemType type, int itemOccur )
  {
      itemType = type ;
      itemOccurrence = itemOccur ;
  }
  public boolean equals(Object obj)
  {
    // Any XQSequenceType implementation can compare equal, not just this class.
    if( !(obj instanceof XQSequenceType) ) return false;
    XQSequenceType instance = (XQSequenceType) obj;
    
    // Item types are compared only when the occurrence is not 5. Two missing item types are
    // equal.
    if(instance.getItemOccurrence() != this.getItemOccurrence() ) return false;
    
    // the empty sequence has no item type
    if( instance.getItemOccurrence() != OCC_EMPTY &&
        !java.util.Objects.equals(instance.getItemType(), this.getItemType())              ) 
      return false;
    
    return true;
  }

  // Returns the hash code for this SequenceType
  public int hashCode()
  {
    int hash;
    // Matches equals: every empty sequence hashes to 1 whatever its item type. Occurrence 3 with
    // an item-type hash of 100 gives 3*31+100 = 193; a missing item type hashes to 0.
    if(this.getItemOccurrence() == OCC_EMPTY)
      hash = 1;
    else
      hash = this.getItemOccurrence() * 31 + java.util.Objects.hashCode(this.getItemType());
    return hash;
  }
  
}
