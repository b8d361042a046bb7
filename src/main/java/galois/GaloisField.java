package galois;

/**
 * Classe que representa um campo de Galois (Galois Field), usado em
 * códigos de correção de erros.
 *
 * Essa classe permite a criação de campos finitos com operações como
 * multiplicação e inversão, com base no polinômio primitivo.
 */
public final class GaloisField {

  // Constantes que definem diferentes tamanhos de campo e respectivos polinômios primitivos
  /** Campo de Galois de tamanho 4096 */
  public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);

  /** Campo de Galois de tamanho 1024 */
  public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);

  /** Campo de Galois de tamanho 64 */
  public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);

  /** Campo de Galois de tamanho 16 */
  public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);

  /** Campo de Galois de tamanho 256 com base geradora 0 */
  public static final GaloisField FIELD_256_NO_ONE = new GaloisField(0x11d, 256, 0);

  /** Campo de Galois de tamanho 256 com base geradora 1 */
  public static final GaloisField FIELD_256 = new GaloisField(0x12D, 256, 1);

  /** Mesmo campo que FIELD_256 */
  public static final GaloisField DEFAULT_FIELD = FIELD_256;

  /** Mesmo campo que FIELD_64 */
  public static final GaloisField SMALL_FIELD = FIELD_64;

  /** Tabelas de conversão entre valores linear e logarítmico */
  public final int[] expTable;
  public final int[] logTable;

  /** Elemento nulo e unitário do campo */
  public final GaloisPoly zero;
  public final GaloisPoly one;

  /** Tamanho do campo e polinômio primitivo que o define */
  public final int size;
  public final int primitive;
  /**
   * Stored as given; FIELD_256_NO_ONE is the only predefined field that passes 0.
   */
  public final int generatorBase;

  /**
   * Construtor que inicializa o campo com polinômio primitivo e base geradora.
   *
   * @param primitive    Polinômio primitivo usado para gerar o campo
   * @param size         Tamanho do campo de Galois (2^m)
   * @param generatorBase Base do gerador
   */
  public GaloisField(int primitive, int size, int generatorBase) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = generatorBase;

    expTable = new int[size];
    logTable = new int[size];

    // Fills expTable by repeated doubling, reducing by the primitive once x reaches size. For
    // FIELD_16 (0x13) the values are 1, 2, 4, 8, then 16 ^ 0x13 = 3, then 6, 12, 11, and so on,
    // until expTable[15] is 1 again.
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1;
      if (x >= size) {
        x ^= primitive;
        // Keeps x below size so every table entry is a valid logTable index.
        x &= size - 1;
      }
    }
    // Stops at size - 2 because expTable[size - 1] is 1 again and would overwrite logTable[1] = 0.
    // logTable[0] stays 0 because zero has no logarithm, so callers must handle 0 first.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }

    zero = new GaloisPoly(this, new int[] { 0 });
    one  = new GaloisPoly(this, new int[] { 1 });
  }

  /**
   * Gera um monômio representando um coeficiente em uma potência específica.
   *
   * @param degree     Grau do monômio
   * @param coefficient Coeficiente associado
   * @return Polinômio resultante
   */
  public final GaloisPoly monomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new GaloisPoly(this, coefficients);
  }

  /**
   * Retorna o inverso multiplicativo de um elemento.
   *
   * @param a Elemento a ser invertido
   * @return Inverso de a no campo
   */
  public final int inverse(int a) {
    // Without this check, logTable[0] would read as 0 and the method would return 1.
    if (a == 0) {
      throw new ArithmeticException();
    }
    // The inverse is alpha^(size - 1 - log a). In FIELD_16, log 3 = 4, so the index is 11 and the
    // inverse is 14.
    return expTable[size - logTable[a] - 1];
  }

  /**
   * Multiplica dois elementos no campo de Galois.
   *
   * @param a Operando 1
   * @param b Operando 2
   * @return Produto a * b
   */
  public final int multiply(int a, int b) {
    // Zero has no logarithm, so it is handled before the table lookup.
    if (a == 0 || b == 0) {
      return 0;
    }
    // Exponents add modulo size - 1, the order of the multiplicative group. In FIELD_16, 3 * 7
    // gives logs 4 + 10 = 14, and expTable[14] = 9.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  @Override
  public String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }
}
