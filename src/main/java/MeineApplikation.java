/**
 * Prints each command-line argument with its index, or a notice when none were given.
 */
class    MeineApplikation
{
  public static void main(String[] args)
      {
      if (args.length == 0)
	  {
	  System.out.println("Sie haben dem Programm keine Parameter übergeben.");
	  }
      else
	  {
	  for (int i=0; i<args.length; i++)
	      {
	      System.out.println("Argument Nr."+i+":"+args[i]) ;
	      }
	  }
      }
}
