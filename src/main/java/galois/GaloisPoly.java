package galois;

/**
 * Representa um polinômio definido sobre um campo de Galois.
 */
public final class GaloisPoly {

  public final GaloisField field;
  /**
   * Highest degree first. After construction, index 0 is non-zero unless the polynomial is zero,
   * which is stored as {0}.
   */
  public final int[] coefficients;

  /**
   * Construtor do polinômio.
   *
   * @param field        Campo de Galois associado ao polinômio.
   * @param coefficients Coeficientes do polinômio, do maior grau para o menor.
   */
  public GaloisPoly(GaloisField field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int coefficientsLength = coefficients.length;
    // With no leading zero the caller's array is kept without copying, so changing it afterwards
    // changes this polynomial.
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      // Remove zeros à esquerda (coeficientes líderes), se houver
      int firstNonZero = 1;
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      // When all coefficients are zero, this normalises to the single-element zero so isZero and
      // getDegree stay correct.
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[] { 0 };
      } else {
        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients, firstNonZero, this.coefficients, 0,
          this.coefficients.length);
      }
    } else {
      this.coefficients = coefficients;
    }
  }

  /**
   * Soma este polinômio com outro polinômio.
   *
   * @param other Outro polinômio.
   * @return Novo polinômio resultante da soma.
   */
  public final GaloisPoly add(GaloisPoly other) {
    // GaloisField does not override equals, so this is an identity check. Two separately built
    // fields with the same parameters are rejected.
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    // Returns the operand itself, not a copy.
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }

    int[] smallerCoefficients = coefficients;
    int[] largerCoefficients = other.coefficients;
    if (smallerCoefficients.length > largerCoefficients.length) {
      int[] temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }

    int[] sumDiff = new int[largerCoefficients.length];
    // The arrays are aligned at their low-degree end, so the first lengthDiff high-degree terms of
    // the longer array have no partner.
    int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

    // Copia a parte inicial do polinômio maior que não será somada
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

    for (int i = lengthDiff; i < largerCoefficients.length; i++) {
      // Addition in characteristic 2 is XOR, so the same loop also subtracts. Equal leading terms
      // cancel, and the constructor strips the zeros this leaves.
      sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
    }

    return new GaloisPoly(field, sumDiff);
  }

  /**
   * Retorna o grau do polinômio (maior potência com coeficiente não-nulo).
   *
   * @return Grau do polinômio.
   */
  public final int getDegree() {
    // The zero polynomial reports degree 0, the same as a non-zero constant.
    return coefficients.length - 1;
  }

  /**
   * Verifica se o polinômio é nulo (todos os coeficientes são zero).
   *
   * @return true se for o polinômio zero, false caso contrário.
   */
  public final boolean isZero() {
    // Correct only because the constructor strips leading zeros.
    return coefficients[0] == 0;
  }

  /**
   * Retorna o coeficiente no grau desejado.
   *
   * @param degree Grau desejado.
   * @return Valor do coeficiente no grau.
   */
  public final int getCoefficient(int degree) {
    // Degree counts from the end of the array. A degree above getDegree() or below 0 throws
    // ArrayIndexOutOfBoundsException.
    return coefficients[coefficients.length - 1 - degree];
  }

  /**
   * Avalia o polinômio em um valor específico do campo.
   *
   * @param input Valor para avaliação.
   * @return Resultado da avaliação.
   */
  public final int evaluateAt(int input) {
    int[] coeffs = coefficients;
    if (input == 0) {
      return getCoefficient(0);
    }
    if (input == 1) {
      // Apenas soma todos os coeficientes no caso input == 1
      int result = 0;
      // Every power of 1 is 1, so the value is the XOR of all coefficients.
      for (int coeff : coeffs) {
        result ^= coeff; // Soma no GF equivale a XOR
      }
      return result;
    }
    // Avaliação geral: horner's method
    int result = coeffs[0];
    int size = coeffs.length;
    for (int i = 1; i < size; i++) {
      result = field.multiply(input, result) ^ coeffs[i];
    }
    return result;
  }

  /**
   * Multiplica este polinômio por um escalar.
   *
   * @param scalar Valor escalar.
   * @return Novo polinômio multiplicado por scalar.
   */
  public final GaloisPoly scale(int scalar) {
    if (scalar == 0) {
      return field.zero;
    }
    if (scalar == 1) {
      // Returns this instance unchanged, not a copy.
      return this;
    }
    int size = coefficients.length;
    int[] product = new int[size];
    for (int i = 0; i < size; i++) {
      product[i] = field.multiply(coefficients[i], scalar);
    }
    return new GaloisPoly(field, product);
  }

  /**
   * Multiplica este polinômio por outro polinômio.
   *
   * @param other Outro polinômio.
   * @return Produto resultante.
   */
  public final GaloisPoly multiply(GaloisPoly other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if (isZero() || other.isZero()) {
      return field.zero;
    }

    int[] aCoeffs = this.coefficients;
    int aLength = aCoeffs.length;
    int[] bCoeffs = other.coefficients;
    int bLength = bCoeffs.length;

    // The product's degree is the sum of the degrees, hence length aLength + bLength - 1.
    int[] product = new int[aLength + bLength - 1];

    for (int i = 0; i < aLength; i++) {
      int aCoeff = aCoeffs[i];
      for (int j = 0; j < bLength; j++) {
        // Cross terms of equal degree accumulate by XOR.
        product[i + j] = product[i + j] ^ field.multiply(aCoeff, bCoeffs[j]);
      }
    }

    return new GaloisPoly(field, product);
  }

  /**
   * Multiplica o polinômio por um monômio (coeff * x^degree).
   *
   * @param degree Grau do monômio.
   * @param coeff  Coeficiente do monômio.
   * @return Polinômio resultante da multiplicação.
   */
  public final GaloisPoly multiplyByMonomial(int degree, int coeff) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coeff == 0) {
      return field.zero;
    }
    int[] coefficients = this.coefficients;
    int length = coefficients.length;
    // The extra trailing slots stay 0, which shifts every term up by degree.
    int[] product = new int[length + degree];
    for (int i = 0; i < length; i++) {
      product[i] = field.multiply(coefficients[i], coeff);
    }
    return new GaloisPoly(field, product);
  }

  /**
   * Representação em string do polinômio.
   *
   * @return Representação textual do polinômio.
   */
  @Override
  public String toString() {
    if (isZero()) {
      return "0";
    }
    StringBuilder result = new StringBuilder(8 * getDegree());
    for (int degree = getDegree(); degree >= 0; degree--) {
      int coefficient = getCoefficient(degree);
      if (coefficient != 0) {
        if (coefficient < 0) {
          if (degree == getDegree()) {
            result.append("-");
          } else {
            result.append(" - ");
          }
          coefficient = -coefficient;
        } else {
          if (result.length() > 0) {
            result.append(" + ");
          }
        }
        // A coefficient of 1 is omitted except on the constant term. Others print as powers of a
        // through logTable, so {1, 3, 0} in FIELD_16 prints "x^2 + a^4x".
        if (degree == 0 || coefficient != 1) {
          if (coefficient == 0) {
            throw new IllegalArgumentException();
          }
          int alphaPower = field.logTable[coefficient];
          if (alphaPower == 0) {
            result.append('1');
          } else if (alphaPower == 1) {
            result.append('a');
          } else {
            result.append("a^");
            result.append(alphaPower);
          }
        }
        if (degree != 0) {
          if (degree == 1) {
            result.append('x');
          } else {
            result.append("x^");
            result.append(degree);
          }
        }
      }
    }
    return result.toString();
  }
}
